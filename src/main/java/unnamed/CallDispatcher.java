package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTraversalKt;

/** Compose focus helpers under the name the files call them by. */
public final class CallDispatcher {
    private CallDispatcher() {
    }

    /** Whether focus search may stop at this focus target (Compose's isEligibleForFocusSearch). */
    public static boolean isFocusable(FocusTargetNode node) {
        return FocusTraversalKt.isEligibleForFocusSearch(node);
    }
}
