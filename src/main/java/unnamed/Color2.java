package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

/** The name Color2 of the first commit's bodies: Modifier; INSTANCE, EMPTY, base and DEFAULT are Modifier.Companion (q, in a Text call, FontWeight.Bold). */
public interface Color2 extends Modifier {
    ModifierView INSTANCE = oz1.b;
    ModifierView EMPTY = oz1.b;
    ModifierView base = oz1.b;
    ModifierView DEFAULT = oz1.b;

    Color2 companion = ModifierView.of(Modifier.Companion);
    /** AddSourceScreen's title weight (FontWeight.Bold), read from this name. */
    FontWeight q = FontWeight.Companion.getBold();
}
