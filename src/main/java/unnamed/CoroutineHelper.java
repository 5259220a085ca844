package unnamed;

/**
 * The shape of an unidentified library's owner of the suspend function ContinuationState4
 * resumes: re-entered with the continuation (its other argument null), it returns the result or
 * COROUTINE_SUSPENDED. Its body is not in the first commit.
 */
public final class CoroutineHelper {
    private CoroutineHelper() {
    }

    public static Object suspendBody(Object receiver, Continuation continuation) {
        throw new UnsupportedOperationException("the shape of an unidentified suspend function");
    }
}
