package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/**
 * The name lm0 of the first commit's Java bodies: a Compose FocusRequester (a final class), held;
 * the modifiers that take it hand on the real one.
 */
public final class lm0 {
    public final FocusRequester real = new FocusRequester();

    public void requestFocus() {
        MusicPlayerUiKt.requestFocus(real);
    }
}
