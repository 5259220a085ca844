package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's Spacer as the first commit's bodies name it. */
public final class ai2 {
    private ai2() {
    }

    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(ModifierView.real(modifier), composer, 0);
    }
}
