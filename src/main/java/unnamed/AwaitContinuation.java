/*
 * Continuation frame for Suspension.await that keeps its working values in fields across
 * suspension. invokeSuspend stores the resumed value, sets the sign bit of label and re-enters
 * await with this frame.
 */
package unnamed;

public final class AwaitContinuation extends ContextNode {
    public SuspendFunction2 onResult;
    public ViewStateScope scope;
    public ScopeState state;
    public OwnerRef owner;
    public PointerChange context;
    public float progress;
    public Object result;
    public int label;

    public AwaitContinuation(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Suspension.await(null, 0L, null, this);
    }
}
