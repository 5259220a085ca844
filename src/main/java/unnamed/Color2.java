package unnamed;

import androidx.compose.ui.Modifier;

/** The name Color2 of the first commit's bodies: a Compose Modifier; companion and base are Modifier.Companion. */
public interface Color2 extends Modifier {
    Color2 companion = ModifierView.of(Modifier.Companion);
    Color2 base = companion;
}
