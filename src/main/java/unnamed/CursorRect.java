package unnamed;

import androidx.compose.ui.geometry.Rect;

/** The name CursorRect of the first commit's bodies: ui-geometry's Rect of a text cursor, held. */
public final class CursorRect {
    public final Rect real;

    public CursorRect(Rect real) {
        this.real = real;
    }
}
