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

    /** A Spacer of the modifier's size. */
    public static void spacer(androidx.compose.runtime.Composer composer, ViewModifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(ModifierView.real(modifier), composer, 0);
    }
}
