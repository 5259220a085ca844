package unnamed;

/**
 * The shape of the suspend function ScopeAwaitContinuation re-enters (one argument and the
 * continuation; foundation's private consumeUntilUp has that shape): re-entered with the
 * continuation (its argument null), it returns the result or COROUTINE_SUSPENDED. Its body is not
 * in the first commit.
 */
public final class ResultAwaiter {
    private ResultAwaiter() {
    }

    public static Object await(Object scope, Continuation continuation) {
        throw new UnsupportedOperationException("the shape of an unidentified suspend function");
    }
}
