/*
 * Continuation frame for ResultAwaiter.await. invokeSuspend stores the resumed value, sets the
 * sign bit of label and calls await again with this frame.
 */
package unnamed;

public final class ScopeAwaitContinuation extends ContextNode {
    public ViewStateScope scope;
    public Object result;
    public int label;

    public ScopeAwaitContinuation(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ResultAwaiter.await(null, this);
    }
}
