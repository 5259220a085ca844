package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The name IconsHolder of the first commit's bodies: ComposeUiNode.Companion (icons), which builds a layout node. */
public final class IconsHolder {
    public static final ComposeUiNode.Companion icons = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private IconsHolder() {
    }

    /** The same under SourceSettingsContent's name. */
    public static final ComposeUiNode.Companion factory = ComposeUiNode.Companion;
}
