package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under the name AddSourceScreen reads (c). */
public final class ComposeScreenSet {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;

    private ComposeScreenSet() {
    }
}
