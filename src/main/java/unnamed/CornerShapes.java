package unnamed;

import androidx.compose.ui.graphics.Shape;

/** The name CornerShapes of the first commit's bodies: RoundedCornerShape(radius dp). */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static Shape rounded(float radius) {
        return er2.b(radius);
    }

    /** rounded, under AddSourceScreen's name. */
    public static Shape b(float radius) {
        return rounded(radius);
    }
}
