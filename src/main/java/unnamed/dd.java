package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * The name dd of the first commit's bodies: a layout Arrangement (Top, Start, SpaceBetween, ...),
 * held; the measure policies take the real one.
 */
public final class dd {
    public final Object real;

    public dd(Object real) {
        this.real = real;
    }

    public Arrangement.Vertical vertical() {
        return (Arrangement.Vertical) real;
    }

    public Arrangement.Horizontal horizontal() {
        return (Arrangement.Horizontal) real;
    }
}
