package unnamed;

import androidx.compose.ui.Modifier;

/** The name Color2 of the first commit's bodies: Modifier; INSTANCE and EMPTY are Modifier.Companion. */
public interface Color2 extends Modifier {
    ModifierView INSTANCE = oz1.b;
    ModifierView EMPTY = oz1.b;
    ModifierView base = oz1.b;

    Color2 companion = ModifierView.of(Modifier.Companion);
}
