package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The name ContextHolder of the first commit's coroutine pieces: a CoroutineContext. */
public interface ContextHolder extends CoroutineContext {
}
