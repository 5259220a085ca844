package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose's border as the first commit's bodies name it: border(width dp, packed color, shape). */
public final class tv1 {
    private tv1() {
    }

    public static ModifierView h(Modifier modifier, float width, long color, Shape shape) {
        return ModifierView.of(PlayerScreenBridges.border(ModifierView.real(modifier), width, color, shape));
    }
}
