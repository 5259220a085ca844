package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** The name CancellableWaiter of the first commit's flow slots: kotlinx's CancellableContinuation. */
public interface CancellableWaiter extends CancellableContinuation {
}
