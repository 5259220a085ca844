package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The runtime's change-flag helper a restart lambda hands its group (updateChangedFlags). */
public final class BitUtils {
    private BitUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
