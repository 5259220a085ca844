package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** The name DirectionMode of the first commit's bodies: holds Compose's LayoutDirection (an enum). */
public final class DirectionMode {
    public final LayoutDirection real;

    public DirectionMode(LayoutDirection real) {
        this.real = real;
    }
}
