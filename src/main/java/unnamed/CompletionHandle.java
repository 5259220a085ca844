package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** The name CompletionHandle of StopController: kotlinx's CompletableDeferred. */
public interface CompletionHandle extends CompletableDeferred<Object> {
}
