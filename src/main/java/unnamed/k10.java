package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The name k10 of the first commit's bodies: a CoroutineScope (a composition's). */
public interface k10 extends CoroutineScope {
}
