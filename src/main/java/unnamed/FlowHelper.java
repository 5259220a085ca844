package unnamed;

/**
 * The shape of an unidentified library's owner of the suspend function SuspendContinuation3
 * resumes: re-entered with the continuation (its other arguments null), it returns the result or
 * COROUTINE_SUSPENDED. Its body is not in the first commit.
 */
public final class FlowHelper {
    private FlowHelper() {
    }

    public static Object collectState(Object collector, boolean flag, Object state, Continuation continuation) {
        throw new UnsupportedOperationException("the shape of an unidentified suspend function");
    }
}
