package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** The name DirectionValue of the first commit's bodies: holds foundation's Orientation (an enum), a lazy layout's main axis. */
public final class DirectionValue {
    public final Orientation real;

    public DirectionValue(Orientation real) {
        this.real = real;
    }
}
