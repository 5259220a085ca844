package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Compose's clickable, materialize and LazyColumn as the first commit's bodies name them. */
public final class d30 {
    private d30() {
    }

    /** clickable(enabled, onClickLabel, role, onClick); mask bit 0 leaves enabled at its default (true). */
    public static ModifierView l(Modifier modifier, boolean enabled, String label, Object role, Function0 onClick, int mask) {
        return ModifierView.of(PlayerScreenBridges.clickable(ModifierView.real(modifier), (mask & 1) != 0 || enabled, label, role, onClick));
    }

    public static ModifierView L(Composer composer, Modifier modifier) {
        return ModifierView.of(ComposedModifierKt.materializeModifier(composer, ModifierView.real(modifier)));
    }

    /**
     * LazyColumn(modifier, verticalArrangement) { content }: the other arguments come at their
     * defaults from the first commit's bodies (mask 494).
     */
    public static void b(Modifier modifier, Object state, Object contentPadding, id verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        PlayerScreenBridges.lazyColumn(ModifierView.real(modifier), verticalArrangement.real, content, composer);
    }
}
