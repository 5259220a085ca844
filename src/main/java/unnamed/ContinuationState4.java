/*
 * Holds the saved locals and label of one suspending body. invokeSuspend stores the resumed
 * result, sets the label's sign bit, and re-enters CoroutineHelper.suspendBody with this same
 * state.
 */
package unnamed;

public final class ContinuationState4 extends ContextNode {
    public ContextHolder holder;
    public BufferState buffer;
    public Object result;
    public int label;

    public ContinuationState4(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelper.suspendBody(null, this);
    }
}
