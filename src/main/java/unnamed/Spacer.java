package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's Spacer, as the first commit's Now Playing body draws it. */
public final class Spacer {
    private Spacer() {
    }

    public static void render(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(ModifierView.real(modifier), composer, 0);
    }
}
