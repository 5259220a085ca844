package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The Compose runtime's changed-flags helpers under the name the first commit's restart lambdas call them by. */
public final class BitUtils {
    private BitUtils() {
    }

    /** The changed flags a restart lambda passes on (the runtime's updateChangedFlags). */
    public static int toKey(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
