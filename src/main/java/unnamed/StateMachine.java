package unnamed;

/**
 * The shape of an unidentified library's owner of the suspend function SuspendContinuation2
 * resumes: re-entered with the continuation (its other arguments null or 0), it returns the result
 * or COROUTINE_SUSPENDED.
 */
public interface StateMachine {
    Object invoke(Object first, Object second, Object third, int flags, Continuation continuation);
}
