package unnamed;

import androidx.compose.ui.focus.FocusManager;

/**
 * The name bm0 of the first commit's bodies: the composition's FocusManager, held here; the
 * bridges that take it hand on the real one.
 */
public final class bm0 {
    public final FocusManager real;

    public bm0(FocusManager real) {
        this.real = real;
    }
}
