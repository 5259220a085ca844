/*
 * Two shared coroutine dispatchers: the Default worker pool, and Unconfined, which starts work in
 * the calling thread.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class ComponentDefaults {

    public static final CoroutineDispatcher defaultSpec = Dispatchers.getDefault();

    public static final CoroutineDispatcher defaultShape = Dispatchers.getUnconfined();
}
