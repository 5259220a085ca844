package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The name Color2 of the first commit's bodies: Compose's Modifier, and as constants its empty
 * companion (Modifier.Companion), the chain a modifier starts from.
 */
public interface Color2 extends Modifier {
    Color2 base = ModifierView.of(Modifier.Companion);
    Color2 INSTANCE = base;
}
