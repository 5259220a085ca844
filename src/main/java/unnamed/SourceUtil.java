package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

/** The name SourceUtil of the first commit's bodies: focusable(enabled) and clipToBounds. */
public final class SourceUtil {
    private SourceUtil() {
    }

    /** focusable(enabled), so the element can take the D-pad's focus. */
    public static ModifierView scrollable(Modifier modifier, boolean enabled) {
        return ModifierView.of(FocusableKt.focusable(ModifierView.real(modifier), enabled, null));
    }

    public static ModifierView clipContent(Modifier modifier) {
        return ModifierView.of(ClipKt.clipToBounds(ModifierView.real(modifier)));
    }
}
