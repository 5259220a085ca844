package unnamed;

/**
 * The shape of the merged runnable ExecutorDispatcher schedules (kind 4: kotlinx's
 * ResumeUndispatchedRunnable over the copy's continuation); its bodies are not in the first commit.
 */
public final class ResumeTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ResumeTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("the shape of a merged runnable, kind " + kind);
    }
}
