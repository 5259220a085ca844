package unnamed;

import androidx.compose.ui.Modifier;

/** The name Backgrounds of the first commit's bodies: background(color), the color packed. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static ModifierView background(long color, Modifier modifier) {
        return xf.l(color, modifier);
    }
}
