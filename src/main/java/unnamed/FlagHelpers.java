package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The name FlagHelpers of the first commit's bodies: a restart's change bits (Compose's updateChangedFlags). */
public final class FlagHelpers {
    private FlagHelpers() {
    }

    public static int updateChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
