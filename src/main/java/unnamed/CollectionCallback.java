package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/**
 * A focus requester as the first commit's screen bodies hand it around (the search list's rows,
 * its tabs and history): Compose's FocusRequester is final, so the name holds the real one, which
 * the modifiers and requests take.
 */
public final class CollectionCallback {
    public final FocusRequester real;

    public CollectionCallback(FocusRequester real) {
        this.real = real;
    }

    /** Moves the focus to the element that carries this requester. */
    public static void run(CollectionCallback callback) {
        MusicPlayerUiKt.requestFocus(callback.real);
    }
}
