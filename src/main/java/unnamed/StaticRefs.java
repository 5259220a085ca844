package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** Static references of the first commit's coroutine pieces. */
public final class StaticRefs {
    /** ContinuationInterceptor.Key, the key of a context's dispatcher. */
    @SuppressWarnings("unchecked")
    public static final CoroutineContext.Key<ContextElement> INTERCEPTOR_KEY = (CoroutineContext.Key) ContinuationInterceptor.Key;
}
