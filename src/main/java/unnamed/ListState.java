package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** The name ListState of the first commit's track rows: the LazyListState of the list they are in (a final class), held. */
public final class ListState {
    public final LazyListState real;

    public ListState(LazyListState real) {
        this.real = real;
    }
}
