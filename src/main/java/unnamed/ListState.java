package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** The name ListState of the first commit's track rows: the LazyListState of the list they are in (a final class), held. */
public final class ListState {
    public final LazyListState real;

    public ListState(LazyListState real) {
        this.real = real;
    }

    /** The suspend function ContinuationState2 (an unidentified library piece) re-enters; its body is not in the first commit. */
    public Object load(int index, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("the shape of an unidentified suspend function");
    }
}
