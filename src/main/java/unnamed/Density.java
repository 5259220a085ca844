package unnamed;

/**
 * The name Density of the first commit's Now Playing body: the screen's Compose Density, held (its
 * own toPx takes a Dp, a value class out of Java's reach).
 */
public final class Density {
    public final androidx.compose.ui.unit.Density real;

    public Density(androidx.compose.ui.unit.Density real) {
        this.real = real;
    }

    /** Dp.toPx: the pixels of dp at this density. */
    public float toPx(float dp) {
        return dp * real.getDensity();
    }

    /** Dp.roundToPx: the whole pixels of dp at this density. */
    public int roundToPx(float dp) {
        return DensityCalls.roundToPx(real, dp);
    }
}
