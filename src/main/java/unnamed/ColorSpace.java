package unnamed;

import androidx.core.graphics.ColorUtils;

/** The name ColorSpace of the first commit's bodies: androidx.core's ColorUtils colour-space conversions. */
public final class ColorSpace {
    private ColorSpace() {
    }

    /** CIE XYZ (D65, 0-100) to an ARGB colour. */
    public static int toArgb(float x, float y, float z) {
        return ColorUtils.XYZToColor(x, y, z);
    }
}
