package unnamed;

import androidx.compose.ui.graphics.Canvas;

/**
 * The shape of Compose's DrawContext as DualSwitchFunction's drawing case (tag 0) reads it: the
 * size (packed), the canvas, and the transform (a ReferenceHolder holding the DrawTransform).
 */
public final class ComposableSingletons4 {
    public long size;
    public Canvas canvas;
    public Object transform;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Canvas getCanvas() {
        return canvas;
    }
}
