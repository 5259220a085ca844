package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;

/** A Compose semantics node as the bounds comparators read it: its bounds in the window. */
public final class BoundsOwner {
    public final SemanticsNode node;

    public BoundsOwner(SemanticsNode node) {
        this.node = node;
    }

    public Rect2 bounds() {
        Rect bounds = this.node.getBoundsInWindow();
        return new Rect2(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
    }
}
