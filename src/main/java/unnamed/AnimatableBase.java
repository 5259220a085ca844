package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The name AnimatableBase of the first commit's bodies, where the import dialog's card calls it:
 * Modifier.background of a packed color. (AnimationControl, a library piece not in the build,
 * extends a class of this name.)
 */
public class AnimatableBase {
    /** background(color) ({@link MainScreenCompose#background}). */
    public static ModifierView background(long color, Modifier modifier) {
        return ModifierView.of(MainScreenCompose.background(color, ModifierView.real(modifier)));
    }
}
