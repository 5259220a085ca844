package unnamed;

/**
 * The shape of an unidentified library's owner of the suspend function DelegatingContinuation resumes: re-entered with the
 * continuation (its other arguments null), it returns the result or COROUTINE_SUSPENDED.
 */
public interface SuspendDelegate {
    Object invoke(Continuation continuation);
}
