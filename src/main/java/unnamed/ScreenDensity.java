package unnamed;

/**
 * The name ScreenDensity of the first commit's bodies (LayoutCallback reads a text delegate's
 * density as one): the shape of compose-ui's Density, its density under a plain name.
 */
public interface ScreenDensity {
    float density();

    /** Density.toPx of a Dp value, as FlingScrollBehavior converts 64 dp. */
    default float toPx(float dp) {
        return dp * density();
    }
}
