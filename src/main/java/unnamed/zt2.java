package unnamed;

/**
 * The shape of an unidentified library's owner of the suspend function ContinuationWrapper2
 * resumes (obfuscated H0): re-entered with the continuation, it returns the result or
 * COROUTINE_SUSPENDED.
 */
public interface zt2 {
    Object H0(Continuation continuation);
}
