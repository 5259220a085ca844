package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.Modifier;

/** Compose's focusGroup as the first commit's bodies name it. */
public final class jy {
    private jy() {
    }

    public static ModifierView o(Modifier modifier) {
        return ModifierView.of(FocusableKt.focusGroup(ModifierView.real(modifier)));
    }
}
