package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier as AddSourceScreen names it; b is Modifier.Companion. */
public interface BaseModifier extends Modifier {
    BaseModifier b = ModifierView.of(Modifier.Companion);
}
