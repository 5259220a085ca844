package unnamed;

/**
 * The shape of an unidentified library's owner of the suspend function ContinuationWrapper
 * resumes: re-entered with the continuation, it returns the result or COROUTINE_SUSPENDED.
 */
public interface SuspendFunction {
    Object invoke(Continuation continuation);
}
