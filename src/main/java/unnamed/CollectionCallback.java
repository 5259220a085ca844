package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/**
 * The name CollectionCallback of the first commit's bodies: a FocusRequester (the search list's
 * rows, its tabs and history, the playlist dialogs' fields), held as {@link lm0} holds it; the
 * modifiers and requests take the real one.
 */
public final class CollectionCallback extends lm0 {
    public CollectionCallback() {
        super();
    }

    public CollectionCallback(FocusRequester real) {
        super(real);
    }

    /** Moves the focus to the element that carries this requester. */
    public static void run(CollectionCallback callback) {
        MusicPlayerUiKt.requestFocus(callback.real);
    }
}
