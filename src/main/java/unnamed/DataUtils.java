package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** The name DataUtils of the first commit's bodies: clip(shape) ({@link oi#k}). */
public final class DataUtils {
    private DataUtils() {
    }

    public static ModifierView clip(Modifier modifier, Shape shape) {
        return oi.k(modifier, shape);
    }
}
