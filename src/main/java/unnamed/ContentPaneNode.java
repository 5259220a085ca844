package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;

/** The name ContentPaneNode of the first commit's bring-into-view lambdas: foundation's BringIntoViewResponderNode (a final class), held. */
public final class ContentPaneNode {
    public final BringIntoViewResponderNode real;

    public ContentPaneNode(BringIntoViewResponderNode real) {
        this.real = real;
    }
}
