package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/** A FocusRequester (a final class) as ProbeContinuation's focus cases name it, holding the real one. */
public final class FocusTarget {
    public final FocusRequester real;

    public FocusTarget(FocusRequester real) {
        this.real = real;
    }

    public static void requestFocus(FocusTarget target) {
        MusicPlayerUiKt.requestFocus(target.real);
    }
}
