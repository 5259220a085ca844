package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext {
    /**
     * Declared to throw, so an implementation may let the given Throwable escape.
     */
    void handleException(CoroutineContext contextHolder, Throwable th) throws Throwable;
}
