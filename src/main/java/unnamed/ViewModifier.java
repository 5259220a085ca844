package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier under the name the filter sheet's body types it by; ModifierView is one. */
public interface ViewModifier extends Modifier {
}
