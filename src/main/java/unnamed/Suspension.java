package unnamed;

/**
 * The shape of the suspend function AwaitContinuation re-enters (foundation's
 * awaitTouchSlopOrCancellation: scope, pointer id, callback, continuation): re-entered with the
 * continuation (its other arguments null or 0), it returns the result or COROUTINE_SUSPENDED. Its
 * body is not in the first commit.
 */
public final class Suspension {
    private Suspension() {
    }

    public static Object await(Object scope, long pointerId, Object onSlop, Continuation continuation) {
        throw new UnsupportedOperationException("the shape of foundation's awaitTouchSlopOrCancellation");
    }
}
