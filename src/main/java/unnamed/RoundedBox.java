package unnamed;

import androidx.compose.ui.geometry.RoundRect;

/**
 * The name RoundedBox of the first commit's bodies (BoundsKey, Compose's Outline.Rounded): holds
 * compose-ui-geometry's RoundRect (a final class) with the edges the bodies read as fields.
 */
public final class RoundedBox {
    public final RoundRect real;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RoundedBox(RoundRect real) {
        this.real = real;
        this.left = real.getLeft();
        this.top = real.getTop();
        this.right = real.getRight();
        this.bottom = real.getBottom();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedBox && real.equals(((RoundedBox) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
