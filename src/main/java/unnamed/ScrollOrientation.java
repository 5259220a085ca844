package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** The name ScrollOrientation of the first commit's bodies: foundation's Orientation constants. */
public final class ScrollOrientation {
    public static final Orientation Horizontal = Orientation.Horizontal;
    public static final Orientation Vertical = Orientation.Vertical;

    private ScrollOrientation() {
    }
}
