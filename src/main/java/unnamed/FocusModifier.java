package unnamed;

import androidx.compose.ui.node.LayoutNode;

/**
 * Compose's LayoutNode as the focus and depth comparators read it: its parent, its place order
 * among its siblings and its depth in the layout tree. Equal when they stand for the same node.
 */
public final class FocusModifier {
    public final LayoutNode node;
    /** The node's depth, read when this view of it is made. */
    public final int order;

    public FocusModifier(LayoutNode node) {
        this.node = node;
        this.order = node.getDepth$ui_release();
    }

    /** Null at the root. */
    public FocusModifier parent() {
        LayoutNode parent = this.node.getParent$ui_release();
        return parent == null ? null : new FocusModifier(parent);
    }

    public int focusOrder() {
        return this.node.getPlaceOrder$ui_release();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusModifier && ((FocusModifier) other).node == this.node;
    }

    @Override
    public int hashCode() {
        return this.node.hashCode();
    }
}
