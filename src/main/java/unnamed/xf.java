package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;

import kotlin.jvm.functions.Function1;

/** Compose's focus-change and background modifiers as the first commit's bodies name them. */
public final class xf {
    private xf() {
    }

    @SuppressWarnings("unchecked")
    public static ModifierView J(Modifier modifier, Function1 onFocusChanged) {
        return ModifierView.of(FocusChangedModifierKt.onFocusChanged(ModifierView.real(modifier), onFocusChanged));
    }

    /** background(color) of a packed color. */
    public static ModifierView l(long color, Modifier modifier) {
        return ModifierView.of(MainScreenCompose.background(color, ModifierView.real(modifier)));
    }
}
