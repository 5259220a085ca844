/*
 * Holds the state of one suspended call to delegate: resuming stores the result, sets the high bit
 * of label, and re-enters delegate with this same object.
 */
package unnamed;

public final class ContinuationWrapper extends ContextNode {
    public final SuspendFunction delegate;
    public int label;
    public Object result;
    public CoroutineFunction scope;

    public ContinuationWrapper(SuspendFunction suspension, ContextNode continuation) {
        super(continuation);
        delegate = suspension;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return delegate.invoke(this);
    }
}
