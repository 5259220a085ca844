package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The name BitUtils of the first commit's bodies: Spacer, and the change bits a restart hands on. */
public final class BitUtils {
    private BitUtils() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        ComposeHelpers.spacer(composer, modifier);
    }

    public static int changedFlags(int flags) {
        return ComposeHelpers.updateChangedFlags(flags);
    }

    /** The changed flags a restart passes on (updateChangedFlags), under its other name. */
    public static int flags(int flags) {
        return ComposeHelpers.updateChangedFlags(flags);
    }
}
