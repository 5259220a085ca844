package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;

/** Compose's clip and focus properties as the first commit's bodies name them. */
public final class oi {
    private oi() {
    }

    public static ModifierView k(Modifier modifier, Shape shape) {
        return ModifierView.of(ClipKt.clip(ModifierView.real(modifier), shape));
    }

    /** focusProperties(block): the block sets the element's focus neighbours. */
    @SuppressWarnings("unchecked")
    public static ModifierView t(Modifier modifier, Function1 block) {
        return ModifierView.of(FocusPropertiesKt.focusProperties(ModifierView.real(modifier), block));
    }
}
