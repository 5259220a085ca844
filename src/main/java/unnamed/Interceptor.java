package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * The name Interceptor of ContextNode: a ContinuationInterceptor (the context's dispatcher). Its
 * get and minusKey are the interceptor's (ContextElement's defaults are a plain element's).
 */
public interface Interceptor extends ContinuationInterceptor, ContextElement {
    @Override
    <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key);

    @Override
    CoroutineContext minusKey(CoroutineContext.Key<?> key);
}
