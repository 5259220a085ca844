/*
 * Retry handler that treats every throwable as not retryable; both constructor arguments go to the
 * base class.
 */
package unnamed;

public final class NoRetryErrorHandler extends RetryHandlerBase {
    public NoRetryErrorHandler(Continuation handler, ElementContext controller) {
        super(handler, controller);
    }

    @Override
    public final boolean isRetryable(Throwable throwable) {
        return false;
    }
}
