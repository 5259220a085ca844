package unnamed;

import androidx.compose.ui.node.TraversableNode;

/**
 * Single-method source whose provide takes no arguments.
 */
public interface ValueProvider2 extends TraversableNode {
    Object provide();

    /** Compose's traverse key of this node: the key it provides. */
    @Override
    default Object getTraverseKey() {
        return provide();
    }

    /** The lazy layout's prefetch node names its key getKey. */
    default Object getKey() {
        return provide();
    }
}
