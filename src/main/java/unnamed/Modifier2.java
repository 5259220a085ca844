package unnamed;

import androidx.compose.ui.Modifier;

/** The name Modifier2 of the first commit's bodies: the size modifiers in dp ({@link mb2}). */
public final class Modifier2 {
    private Modifier2() {
    }

    public static ModifierView width(Modifier modifier, float width) {
        return mb2.f0(modifier, width);
    }

    public static ModifierView height(Modifier modifier, float height) {
        return mb2.C(modifier, height);
    }
}
