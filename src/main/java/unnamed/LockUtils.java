package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The name LockUtils of the first commit's bodies: a restart's change bits (Compose's updateChangedFlags). */
public final class LockUtils {
    private LockUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
