/*
 * Holds the suspended state of a CommandQueue.process call: its owner, the value it was resumed
 * with, the label and the values kept across suspension. invokeSuspend re-enters process with this
 * continuation.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ProcessingContinuation extends CompletionContinuation {
    public final CommandQueue owner;
    public Object result;
    public int label;
    public Job cachedIterator;
    public ScrollClaim cachedState;
    public CommandQueue cachedOwner;
    public ObserverHandle cachedFlow;

    public ProcessingContinuation(CommandQueue f, Continuation a) {
        super(a);
        this.owner = f;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits as the resume point, then passes
        // this continuation back to process.
        this.label |= Integer.MIN_VALUE;
        // Reports the outcome of process(), which may be suspension.
        return CommandQueue.process(this.owner, null, this);
    }
}
