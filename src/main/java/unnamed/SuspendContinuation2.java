/*
 * Continuation frame for a suspending state machine: on resume it stores the result and sets the
 * top bit of label. It then calls the machine again with itself as the continuation, so the
 * machine can pick up where it stopped.
 */
package unnamed;

public final class SuspendContinuation2 extends ContextNode {
    public ApiContext frame;
    public final StateMachine machine;
    public Object result;
    public StateMachine state;
    public int label;

    public SuspendContinuation2(StateMachine stateMachine, ContextNode continuation) {
        super(continuation);
        this.machine = stateMachine;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.machine.invoke(null, null, null, 0, this);
    }

}
