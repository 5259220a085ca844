package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The name ox0 of the first commit's bodies: an icon's ImageVector (a final class), held here. */
public final class ox0 {
    public final ImageVector real;

    public ox0(ImageVector real) {
        this.real = real;
    }
}
