package unnamed;

/**
 * The shape of an unidentified library's owner of the suspend function SuspendingContinuation3
 * resumes: re-entered with the continuation (its other arguments null), it returns the result or
 * COROUTINE_SUSPENDED.
 */
public interface SuspendableHost {
    Object resume(Object first, Object second, Continuation continuation);
}
