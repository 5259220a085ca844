package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.Modifier;

/** Compose's focusable modifier, under the holder name the first commit's Now Playing body calls. */
public final class SourceUtil {
    private SourceUtil() {
    }

    public static ModifierView withFocusable(Modifier modifier, boolean enabled) {
        return ModifierView.of(FocusableKt.focusable(ModifierView.real(modifier), enabled, null));
    }
}
