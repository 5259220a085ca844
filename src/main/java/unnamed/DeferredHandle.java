package unnamed;

import kotlinx.coroutines.Deferred;

/** The name DeferredHandle of ConfigurableNode: kotlinx's Deferred. */
public interface DeferredHandle extends Deferred<Object> {
}
