package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** ColorParser.color of the first commit's bodies: a Compose Color (packed) from its ARGB value. */
public final class ColorParser {
    private ColorParser() {
    }

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }
}
