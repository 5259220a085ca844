package unnamed;

/**
 * The name Continuation of the first commit's coroutine pieces: Kotlin's Continuation, whose context
 * they read as an ElementContext (ContextView.of makes a real context one).
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    @Override
    ElementContext getContext();

    /** The context under the coroutine pieces' other name for it. */
    default ElementContext getCoroutineContext() {
        return getContext();
    }
}
