package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The name TaskScope of the first commit's bodies: a CoroutineScope (a composition's). */
public interface TaskScope extends CoroutineScope {
}
