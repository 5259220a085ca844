package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierKt;

import kotlin.jvm.functions.Function1;

/** Compose's focus-event modifier as the first commit's bodies name it, and an icon they keep. */
public final class u11 {
    /** Icons.Rounded.MusicNote, built on first use. */
    public static ox0 s;

    private u11() {
    }

    @SuppressWarnings("unchecked")
    public static ModifierView K(Modifier modifier, Function1 onFocusEvent) {
        return ModifierView.of(FocusEventModifierKt.onFocusEvent(ModifierView.real(modifier), onFocusEvent));
    }
}
