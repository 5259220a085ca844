package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** IconsHolder.companion of the first commit's bodies: ComposeUiNode's companion, read before a layout node is made. */
public final class IconsHolder {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private IconsHolder() {
    }
}
