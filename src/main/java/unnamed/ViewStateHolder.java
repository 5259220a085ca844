/*
 * Compose delegating modifier node that also serves as a StateOwner, holding a mutable ViewState
 * that starts null.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;

public final class ViewStateHolder extends DelegatingNode implements StateOwner {
    public ViewState state;
}
