package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierNode;

/**
 * A FocusRequester's node list (its internal focusRequesterNodes) under the calls the first commit's
 * bodies make: a requester node registers itself when attached and leaves when detached.
 */
public final class FocusRequesterNodes {
    public final FocusRequester requester;

    public FocusRequesterNodes(FocusRequester requester) {
        this.requester = requester;
    }

    public void register(FocusRequesterModifierNode node) {
        requester.getFocusRequesterNodes$ui_release().add(node);
    }

    public void unregister(FocusRequesterModifierNode node) {
        requester.getFocusRequesterNodes$ui_release().remove(node);
    }
}
