package unnamed;

import androidx.compose.ui.geometry.RoundRectKt;

/** The name OutlineShapes of the first commit's bodies: compose-ui-geometry's RoundRect functions (RoundRectKt). */
public final class OutlineShapes {
    private OutlineShapes() {
    }

    /** RoundRect.isSimple: all four corners have the same radius, in x and y. */
    public static boolean isSimple(RoundedBox box) {
        return RoundRectKt.isSimple(box.real);
    }
}
