package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The name ContextKey of OwnerContextElement: a CoroutineContext.Key (its Key is a CollectionUtils2). */
public interface ContextKey extends CoroutineContext.Key {
}
