package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

/** The name Interceptor of ContextNode: a ContinuationInterceptor (the context's dispatcher). */
public interface Interceptor extends ContinuationInterceptor, ContextElement {
}
