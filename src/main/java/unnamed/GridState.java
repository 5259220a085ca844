package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The collection grid's LazyGridState under the name the library's focus code keeps it by
 * (CollectionCardFocus, the focus restore): it holds the real state and hands each call on to it.
 */
public final class GridState {
    public final LazyGridState real;

    public GridState(LazyGridState real) {
        this.real = real;
    }

    public int firstVisibleIndex() {
        return this.real.getFirstVisibleItemIndex();
    }

    public int firstVisibleOffset() {
        return this.real.getFirstVisibleItemScrollOffset();
    }

    /** LazyGridState.scroll, called the compiled way with the caller's continuation. */
    public Object scroll(MutatePriority priority, Function2 block, Continuation continuation) {
        return this.real.scroll(priority, block, continuation);
    }
}
