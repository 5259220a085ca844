package unnamed;

import androidx.compose.ui.Modifier;

/** The name rz1 of the first commit's bodies: Compose's Modifier ({@link ModifierView} is its view). */
public interface rz1 extends Modifier {
}
