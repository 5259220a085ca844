package unnamed;

import androidx.compose.ui.Modifier;

/** The name oz1 of the first commit's bodies: Modifier.Companion, the empty modifier (b). */
public interface oz1 extends rz1 {
    ModifierView b = ModifierView.of(Modifier.Companion);
}
