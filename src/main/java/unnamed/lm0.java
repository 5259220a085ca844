package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/**
 * The name lm0 of the first commit's bodies: a FocusRequester (a final class), held here; the
 * bridges that take it hand on the real one.
 */
public class lm0 {
    public final FocusRequester real;
    /** Whether what this requester is attached to takes the focus once it is next drawn (the queue panel's selected row). */
    public boolean focusOnArrival;

    public lm0() {
        this(new FocusRequester());
    }

    public lm0(FocusRequester real) {
        this.real = real;
    }

    /** The bodies' static requestFocus (FocusRequester.requestFocus with its default direction). */
    public static void a(lm0 requester) {
        requester.requestFocus();
    }

    public void requestFocus() {
        MusicPlayerUiKt.requestFocus(real);
    }

    /** Asks for the focus; false when nothing carrying this requester can take it. */
    public boolean tryRequestFocus() {
        return MusicPlayerUiKt.tryRequestFocus(real);
    }
}
