package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** The name n41 of the first commit's bodies: holds compose-ui's LayoutDirection (an enum). */
public final class n41 {
    public final LayoutDirection real;

    public n41(LayoutDirection real) {
        this.real = real;
    }
}
