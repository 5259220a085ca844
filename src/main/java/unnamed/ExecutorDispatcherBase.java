package unnamed;

import java.io.Closeable;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The name ExecutorDispatcherBase of ExecutorDispatcher (kotlinx's ExecutorCoroutineDispatcherImpl
 * copy): a CoroutineDispatcher that can be closed, dispatching with the context the copy reads.
 */
public abstract class ExecutorDispatcherBase extends CoroutineDispatcher implements Closeable {
    public abstract void dispatch(ElementContext context, Runnable block);

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        dispatch(ContextView.of(context), block);
    }
}
