package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/** A FocusRequester (a final class) as AddSourceScreen names it, holding the real one. */
public final class CollectionCallback {
    public final FocusRequester real;

    public CollectionCallback(FocusRequester real) {
        this.real = real;
    }
}
