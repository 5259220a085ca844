/*
 * Attaches Compose's focusRequester modifier to a modifier chain, taking the real FocusRequester
 * from a FocusHandle or a CollectionCallback, and wraps the result as a ModifierView.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

/** Compose's focusRequester modifier as the first commit's track rows name it. */
public final class FocusModifiers {
    private FocusModifiers() {
    }

    public static ModifierView focusHandle(Modifier modifier, FocusHandle handle) {
        // The chain is unwrapped with ModifierView.real before the requester is added, then
        // wrapped back with ModifierView.of.
        return ModifierView.of(FocusRequesterModifierKt.focusRequester(ModifierView.real(modifier), handle.real));
    }

    public static DimensionSpec s(Modifier modifier, CollectionCallback requester) {
        return ModifierView.of(FocusRequesterModifierKt.focusRequester(modifier, requester.real));
    }
}
