package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose calls of the first commit's track rows: LaunchedEffect, size modifiers, combinedClickable. */
public final class UiFunctions {
    private UiFunctions() {
    }

    /** LaunchedEffect(key1, key2) { block }. */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(Object key1, Object key2, Function2Lambda block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    public static ModifierView fillMaxWidth(Modifier modifier, float fraction) {
        return ModifierView.of(SizeKt.fillMaxWidth(ModifierView.real(modifier), fraction));
    }

    public static ModifierView width(Modifier modifier, float dp) {
        return ModifierView.of(MainScreenCompose.width(ModifierView.real(modifier), dp));
    }

    public static ModifierView height(Modifier modifier, float dp) {
        return ModifierView.of(MainScreenCompose.height(ModifierView.real(modifier), dp));
    }

    /**
     * combinedClickable(enabled, onLongClick, onClick); the release build passes enabled false with
     * its default bit set, so the row stays enabled.
     */
    public static ModifierView combinedClickable(Modifier modifier, boolean enabled, Function0Lambda onLongClick, Object onDoubleClick,
            Function0Lambda onClick, int mask) {
        return ModifierView.of(PlayerScreenBridges.combinedClickable(ModifierView.real(modifier), (mask & 1) != 0 || enabled, onLongClick, onClick));
    }
}
