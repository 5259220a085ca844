package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/**
 * The name ListState of the first commit's track rows: the LazyListState of the list they are in (a
 * final class), held; and, where the import dialog's button row holds its Row measure policy by
 * this name, that policy (ListFactory).
 */
public final class ListState {
    public final LazyListState real;
    public final MeasurePolicyView policy;

    public ListState(LazyListState real) {
        this.real = real;
        this.policy = null;
    }

    public ListState(MeasurePolicyView policy) {
        this.real = null;
        this.policy = policy;
    }

    /** The suspend function ContinuationState2 (an unidentified library piece) re-enters; its body is not in the first commit. */
    public Object load(int index, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("the shape of an unidentified suspend function");
    }
}
