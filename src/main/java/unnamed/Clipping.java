package unnamed;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Modifier.clip, under the name the filter sheet's body calls it by. */
public final class Clipping {
    private Clipping() {
    }

    public static ViewModifier clip(ViewModifier modifier, Shape shape) {
        return ModifierView.of(ClipKt.clip(ModifierView.real(modifier), shape));
    }
}
