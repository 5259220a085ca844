/*
 * Continuation frame for State.collect: each resume stores the result, sets the sign bit of label
 * and calls State.collect again with this frame.
 */
package unnamed;

public final class SuspendingContinuation extends CompletionContinuation {

    public FlowSlot flow;
    public PlaybackValidationAction collector;
    public Object result;
    public int label;

    public SuspendingContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return State.collect(null, null, this);
    }
}
