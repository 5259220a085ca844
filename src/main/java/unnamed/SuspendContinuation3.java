/*
 * Continuation for FlowHelper.collectState: invokeSuspend stores the incoming result, sets the
 * sign bit of resumed, and calls collectState again with this object as its continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends ContextNode {
    public CollectorImpl flowCollector;

    public Object result;

    public int resumed;

    public StateHolder2 stateHolder;

    public boolean flag;

    public SuspendContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumed |= Integer.MIN_VALUE;
        return FlowHelper.collectState(null, false, null, this);
    }
}
