package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/** Compose calls the first commit's bodies make through BitUtils. */
public final class BitUtils {
    private BitUtils() {
    }

    /** A Spacer with the modifier. */
    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** The changed flags a restart passes on (updateChangedFlags). */
    public static int flags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
