package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;

/** The key handler of a track row and its track menu, as the first commit's track rows name them. */
public final class RowComposables {
    private RowComposables() {
    }

    @SuppressWarnings("unchecked")
    public static ModifierView onKeyEvent(Modifier modifier, Function1Lambda handler) {
        return ModifierView.of(KeyInputModifierKt.onKeyEvent(ModifierView.real(modifier), handler));
    }

    /** The track's menu (Play Next, Add to queue, Like, Close); onDismiss closes it. */
    public static void trackMenu(TrackInfo track, PlayerViewModel viewModel, Function0Lambda onDismiss, Composer composer, int changed) {
        MusicPlayerUiKt.trackMenu(track, viewModel, onDismiss, composer, changed);
    }
}
