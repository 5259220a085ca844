package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor over its owner's thread. Kind 8 is PlaybackSession's: every task is posted to the
 * session's main-thread handler, so tasks run one at a time, in order, on the main thread.
 */
public final class SerialExecutor implements Executor {
    public final int kind;
    public final Object owner;

    public SerialExecutor(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void execute(Runnable command) {
        ((PlaybackSession) this.owner).mainHandler.post(command);
    }
}
