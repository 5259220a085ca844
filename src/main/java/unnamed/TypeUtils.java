package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/**
 * Compose geometry's one-decimal float formatting (toStringAsFixed(1)), used by Rect.toString.
 */
public final class TypeUtils {
    public static String formatFloat(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }
}
