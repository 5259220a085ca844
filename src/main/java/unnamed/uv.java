package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The name uv of the first commit's bodies: ComposeUiNode.Companion (c), which builds a layout node. */
public final class uv {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;

    private uv() {
    }
}
