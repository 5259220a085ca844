package unnamed;

import androidx.compose.ui.graphics.Brush;

/** The name BrushSpec of the first commit's bodies: holds compose-ui's Brush (a sealed class). */
public final class BrushSpec {
    public final Brush real;

    public BrushSpec(Brush real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BrushSpec && real.equals(((BrushSpec) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
