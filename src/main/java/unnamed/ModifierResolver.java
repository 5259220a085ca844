package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Composer.materializeModifier under the name the import dialog's card calls it by ({@link d30#L}). */
public final class ModifierResolver {
    private ModifierResolver() {
    }

    public static ModifierView resolve(Composer composer, Modifier modifier) {
        return d30.L(composer, modifier);
    }
}
