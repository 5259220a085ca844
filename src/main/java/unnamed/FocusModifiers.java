package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

/** Compose's focus modifiers under the names the bodies call: s is focusRequester. */
public final class FocusModifiers {
    private FocusModifiers() {
    }

    public static DimensionSpec s(Modifier modifier, CollectionCallback requester) {
        return ModifierView.of(FocusRequesterModifierKt.focusRequester(modifier, requester.real));
    }
}
