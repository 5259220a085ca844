package unnamed;

import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * The name RetryHandlerBase of NoRetryErrorHandler's base: kotlinx's ScopeCoroutine (internal, public
 * in its bytecode); whether a child's failure cancels it too is the subclass's isRetryable
 * (kotlinx's childCancelled), which is how SupervisorCoroutine keeps its children's failures apart.
 */
public abstract class RetryHandlerBase extends ScopeCoroutine<Object> {
    protected RetryHandlerBase(Continuation handler, ElementContext controller) {
        super(controller, handler);
    }

    public abstract boolean isRetryable(Throwable throwable);

    @Override
    public boolean childCancelled(Throwable cause) {
        return isRetryable(cause);
    }
}
