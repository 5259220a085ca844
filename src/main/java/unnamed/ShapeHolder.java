package unnamed;

import androidx.compose.ui.graphics.Outline;

/** The shape of a library's private outline holder, for InvokeTask case 5: the outline to draw. */
public final class ShapeHolder {
    public Outline shape;
}
