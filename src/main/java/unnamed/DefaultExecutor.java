package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** kotlinx's internal DefaultExecutor as ExecutorDispatcher falls back to it. */
public final class DefaultExecutor implements Delay {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();

    private DefaultExecutor() {
    }

    /** Takes the copy's continuation shape, which kotlinx's DefaultExecutor can't resume. */
    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        throw new UnsupportedOperationException("the shape of kotlinx's DefaultExecutor.scheduleResumeAfterDelay");
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, ElementContext context) {
        return kotlinx.coroutines.DefaultExecutor.INSTANCE.invokeOnTimeout(timeMillis, block, context);
    }
}
