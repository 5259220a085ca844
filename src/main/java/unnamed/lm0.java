package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/**
 * The name lm0 of the first commit's Java bodies: a Compose FocusRequester (a final class), held;
 * the modifiers that take it hand on the real one.
 */
public final class lm0 {
    public final FocusRequester real = new FocusRequester();
    /** Whether what this requester is attached to takes the focus when it is next placed (a lazy list's row). */
    public boolean focusOnArrival;

    public void requestFocus() {
        MusicPlayerUiKt.requestFocus(real);
    }
}
