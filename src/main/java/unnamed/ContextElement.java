package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The name ContextElement of ContextNode: a CoroutineContext.Element (here the context's interceptor). */
public interface ContextElement extends CoroutineContext.Element {
}
