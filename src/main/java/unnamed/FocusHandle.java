package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/**
 * The name FocusHandle of the first commit's track rows: a Compose FocusRequester (a final
 * class), held; the modifiers that take it hand on the real one.
 */
public final class FocusHandle {
    public final FocusRequester real = new FocusRequester();

    public void requestFocus() {
        MusicPlayerUiKt.requestFocus(real);
    }
}
