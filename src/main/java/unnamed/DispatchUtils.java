/*
 * Gives Java callers a static route to kotlinx's resumeCancellableWith, which resumes a
 * continuation with a result through its dispatcher.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** kotlinx's internal resumeCancellableWith (public in its bytecode). */
public final class DispatchUtils {
    private DispatchUtils() {
    }

    /**
     * The result is the unboxed Kotlin Result form: either the value itself or a Result failure
     * wrapping the exception.
     */
    public static void resumeCancellable(Continuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
