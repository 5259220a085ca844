package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

/** The name ScheduledTask of the first commit's coroutine pieces: kotlinx's internal EventLoopImplBase.DelayedTask (public in its bytecode). */
public abstract class ScheduledTask extends EventLoopImplBase.DelayedTask {
    protected ScheduledTask(long nanoTime) {
        super(nanoTime);
    }
}
