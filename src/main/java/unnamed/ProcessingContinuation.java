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
        // Setting the sign bit of label lets process() treat this call as a resumption rather than
        // a fresh start.
        this.label |= Integer.MIN_VALUE;
        CommandQueue.process(this.owner, null, this);
        // Always reports suspension. The outcome comes from the process() call above.
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
