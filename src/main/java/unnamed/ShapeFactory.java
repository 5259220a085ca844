package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Compose shapes of the first commit's Now Playing body. */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    /** RoundedCornerShape(radius dp). */
    public static Shape rounded(float radius) {
        return Shapes.rounded(radius);
    }
}
