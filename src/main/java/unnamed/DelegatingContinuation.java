/*
 * Resumption frame for a suspending call: it records the resumed value, sets the sign bit of flags
 * and re-enters the delegate with itself as continuation.
 */
package unnamed;

public final class DelegatingContinuation extends ContextNode {
    public final SuspendDelegate delegate;
    public Object result;
    public int flags;

    public DelegatingContinuation(SuspendDelegate delegate, ContextNode completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.invoke(this);
    }
}
