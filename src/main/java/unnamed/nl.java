package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

/** Compose's focusRequester modifier as the first commit's bodies name it. */
public final class nl {
    private nl() {
    }

    public static ModifierView s(Modifier modifier, FocusRequester requester) {
        return ModifierView.of(FocusRequesterModifierKt.focusRequester(ModifierView.real(modifier), requester));
    }

    public static ModifierView s(Modifier modifier, lm0 requester) {
        return s(modifier, requester.real);
    }
}
