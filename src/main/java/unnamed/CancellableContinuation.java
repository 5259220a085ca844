package unnamed;

/**
 * The shape of kotlinx's CancellableContinuationImpl as ExecutorDispatcher reads it: its context (a
 * field) and invokeOnCancellation, whose body is kotlinx's own.
 */
public abstract class CancellableContinuation {
    public ElementContext context;

    public void invokeOnCancellation(Object handler) {
        throw new UnsupportedOperationException("the shape of kotlinx's CancellableContinuationImpl");
    }
}
