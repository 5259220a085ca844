package unnamed;

import androidx.compose.ui.graphics.Shape;

/** RoundedCornerShape(radius dp) as the first commit's bodies name it. */
public final class er2 {
    private er2() {
    }

    public static Shape b(float radius) {
        return Shapes.rounded(radius);
    }
}
