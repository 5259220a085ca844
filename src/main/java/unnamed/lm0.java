package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/**
 * The name lm0 of the first commit's bodies: a FocusRequester (a final class), held here; the
 * bridges that take it hand on the real one.
 */
public class lm0 {
    public final FocusRequester real;

    public lm0() {
        this(new FocusRequester());
    }

    public lm0(FocusRequester real) {
        this.real = real;
    }
}
