package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The shape of the unidentified animation-control base AnimationControl extends (start2/stop2
 * drive a drawable's Animatable). The first commit's bodies also call a static of this name where
 * the import dialog's card draws: Modifier.background of a packed color.
 */
public abstract class AnimatableBase {
    public abstract void start2();

    public abstract void stop2();

    /** background(color) ({@link MainScreenCompose#background}). */
    public static ModifierView background(long color, Modifier modifier) {
        return ModifierView.of(MainScreenCompose.background(color, ModifierView.real(modifier)));
    }
}
