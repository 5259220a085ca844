package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/**
 * A FocusRequester under the name the library's bodies keep it by (ContinuationStarter's rail and
 * content focus, the filter sheet's chips): it holds the real requester, which the bridges take.
 */
public final class CollectionCallback {
    public final FocusRequester real;

    public CollectionCallback(FocusRequester real) {
        this.real = real;
    }
}
