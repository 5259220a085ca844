package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The name ContextMenu of the first commit's bodies: the app's UI kit ({@link ro1}): its text colors and its button. */
public final class ContextMenu {
    public static final long primaryColor = ro1.c;
    public static final long secondaryColor = ro1.d;

    private ContextMenu() {
    }

    public static void button(String text, Modifier modifier, boolean selected, boolean enabled, boolean destructive, boolean compact, Function0 onFocus,
            Function0 onLongClick, Function0 onLeft, Function0 onBack, Function0 onMenu, Function0 onClick, Composer composer, int changed, int changed1,
            int defaults) {
        ro1.u(text, modifier, selected, enabled, destructive, compact, onFocus, onLongClick, onLeft, onBack, onMenu, onClick, composer, changed, changed1,
                defaults);
    }
}
