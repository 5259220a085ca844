package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The modifier with its composed parts made for this composer (materializeModifier), as the track rows call it. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ModifierView materialize(Composer composer, Modifier modifier) {
        return TypeUtils.materialize(composer, modifier);
    }
}
