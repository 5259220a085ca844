package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** The shape of kotlinx's Delay as ExecutorDispatcher (and DefaultExecutor) implement it, over the copy's continuation and context types. */
public interface Delay {
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation);

    DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, ElementContext context);
}
