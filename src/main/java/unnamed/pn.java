package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's padding and vertical scroll as the first commit's bodies name them (dp), and an icon it keeps. */
public final class pn {
    /** Icons.Rounded.HighQuality, built on first use. */
    public static ox0 h;

    private pn() {
    }

    public static ModifierView L(Modifier modifier, float horizontal, float vertical) {
        return ModifierView.of(MainScreenCompose.padding(ModifierView.real(modifier), horizontal, vertical));
    }

    /** padding(top, end, bottom); the release build's mask marks the start it leaves at 0. */
    public static ModifierView O(Modifier modifier, float top, float end, float bottom, int mask) {
        return ModifierView.of(MainScreenCompose.padding(ModifierView.real(modifier), 0.0f, top, end, bottom));
    }

    /** padding(all). */
    public static ModifierView K(Modifier modifier, float all) {
        return ModifierView.of(PlayerScreenBridges.paddingAll(ModifierView.real(modifier), all));
    }

    public static ModifierView d0(Modifier modifier, ScrollState state) {
        return ModifierView.of(ScrollKt.verticalScroll(ModifierView.real(modifier), state, true, null, false));
    }

    public static ScrollState R(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
