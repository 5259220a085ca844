/*
 * Continuation frame for the host's suspending resume: invokeSuspend stores the result, sets
 * label's sign bit to mark a resumption and re-enters host.resume with this frame in place of its
 * arguments.
 */
package unnamed;

public final class SuspendingContinuation3 extends CompletionContinuation {
    public Object result;
    public int label;
    public final SuspendableHost host;

    public SuspendingContinuation3(SuspendableHost suspendableHost, CompletionContinuation completionContinuation) {
        super(completionContinuation);
        this.host = suspendableHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.resume(null, null, this);
    }
}
