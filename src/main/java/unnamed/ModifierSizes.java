package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Compose's size modifiers under the holder name the first commit's lyric rows call. */
public final class ModifierSizes {
    private ModifierSizes() {
    }

    public static ModifierView fillWidth(Modifier modifier, float fraction) {
        return ModifierView.of(SizeKt.fillMaxWidth(ModifierView.real(modifier), fraction));
    }
}
