package unnamed;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** kotlinx's internal coroutine symbols (public in its bytecode) under the name SharedHelpers. */
public final class SharedHelpers {
    /** The state of a reusable continuation that a dispatch has claimed. */
    public static final Object REUSABLE_CLAIMED = DispatchedContinuationKt.REUSABLE_CLAIMED;
}
