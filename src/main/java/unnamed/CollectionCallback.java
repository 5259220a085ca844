package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/**
 * The name CollectionCallback of the first commit's bodies: a Compose FocusRequester (a final
 * class), held; the modifiers that take it hand on the real one.
 */
public final class CollectionCallback {
    public final FocusRequester real = new FocusRequester();

    /** Moves the focus to the element this requester is attached to. */
    public void requestFocus() {
        MusicPlayerUiKt.requestFocus(real);
    }

    /** Like requestFocus, but says whether the focus moved instead of warning when nothing is attached. */
    public boolean tryRequestFocus() {
        return MusicPlayerUiKt.tryRequestFocus(real);
    }
}
