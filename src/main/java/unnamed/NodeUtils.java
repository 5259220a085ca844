package unnamed;

import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;

/** Compose node calls under the name NodeUtils the first commit's bodies use. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** Compose's invalidateLayer on a layout node: its graphics layer is drawn again. */
    public static void invalidateLayer(Object node) {
        if (node instanceof LayoutModifierNode) {
            LayoutModifierNodeKt.invalidateLayer((LayoutModifierNode) node);
        }
    }
}
