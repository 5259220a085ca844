package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/**
 * The name CollectionCallback of the first commit's bodies: a FocusRequester (final in Compose, so
 * this holds the real one); run asks for the focus.
 */
public final class CollectionCallback {
    public final FocusRequester real;

    public CollectionCallback(FocusRequester real) {
        this.real = real;
    }

    /** FocusRequester.requestFocus. */
    public static void run(CollectionCallback requester) {
        MusicPlayerUiKt.requestFocus(requester.real);
    }
}
