package unnamed;

import androidx.compose.ui.graphics.Shape;

/** The name Spacing of the first commit's bodies (MusicContentLambda): a rounded corner shape of radius dp. */
public final class Spacing {
    private Spacing() {
    }

    public static Shape roundedShape(float radius) {
        return Shapes.rounded(radius);
    }
}
