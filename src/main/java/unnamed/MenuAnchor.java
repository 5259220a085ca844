package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/**
 * The shape of the context-menu data a node hands to the menu provider, for ResumeContinuation case
 * 21: the node the menu belongs to and the position (a packed Offset) it was asked for at.
 */
public final class MenuAnchor {
    public final DelegatableNode node;
    public final long position;

    public MenuAnchor(DelegatableNode node, long position) {
        this.node = node;
        this.position = position;
    }
}
