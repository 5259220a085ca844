package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/**
 * Single-method source whose provide takes no arguments.
 */
public interface ValueProvider2 extends DelegatableNode {
    Object provide();
}
