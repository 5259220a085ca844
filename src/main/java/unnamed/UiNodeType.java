package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion as the first commit's track rows name it (COMPANION: its node factories). */
public final class UiNodeType {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private UiNodeType() {
    }
}
