package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/** The name ComposeHelpers of the first commit's bodies: a restart's change bits, and Spacer. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(ModifierView.real(modifier), composer, 0);
    }
}
