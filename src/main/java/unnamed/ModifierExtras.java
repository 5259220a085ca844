/*
 * Bridges Compose's focus-change and background modifiers to ModifierView: each unwraps the
 * incoming modifier, applies the Compose call to the real one and wraps the result again.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;

/** Compose's focus-change and background modifiers as the first commit's track rows name them. */
public final class ModifierExtras {
    private ModifierExtras() {
    }

    /**
     * The lambda becomes Compose's focus-state callback.
     */
    @SuppressWarnings("unchecked")
    public static ModifierView onFocusChanged(Modifier modifier, Function1Lambda onFocusChanged) {
        return ModifierView.of(FocusChangedModifierKt.onFocusChanged(ModifierView.real(modifier), onFocusChanged));
    }

    /**
     * The color comes first, as a packed Compose color.
     */
    public static ModifierView background(long color, Modifier modifier) {
        return ModifierView.of(MainScreenCompose.background(color, ModifierView.real(modifier)));
    }
}
