package unnamed;

import androidx.compose.ui.graphics.Shape;

/** The name DpUtils of the first commit's bodies: RoundedCornerShape(radius dp). */
public final class DpUtils {
    private DpUtils() {
    }

    public static Shape roundedShape(float radius) {
        return er2.b(radius);
    }
}
