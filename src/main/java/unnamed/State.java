package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose's border modifier, under the holder name the first commit's Now Playing body calls. */
public final class State {
    private State() {
    }

    /** border(width dp, color, shape). */
    public static ModifierView border(Modifier modifier, float width, long color, Shape shape) {
        return ModifierView.of(PlayerScreenBridges.border(ModifierView.real(modifier), width, color, shape));
    }
}
