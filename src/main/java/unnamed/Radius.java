package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Radius.rounded of the first commit's bodies: a RoundedCornerShape in dp. */
public final class Radius {
    private Radius() {
    }

    public static Shape rounded(float radius) {
        return Shapes.rounded(radius);
    }
}
