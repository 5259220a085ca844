package unnamed;

public interface ExceptionHandler extends CoroutineContext {
    /**
     * Declared to throw, so an implementation may let the given Throwable escape.
     */
    void handleException(ContextHolder contextHolder, Throwable th) throws Throwable;
}
