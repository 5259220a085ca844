package unnamed;

import androidx.compose.foundation.gestures.ScrollingLogic;

/**
 * The shape of compose-foundation's private ContentInViewNode fields (reverseDirection and its
 * scrolling logic), for ActionHandler case 2 (the bring-into-view scroll step).
 */
public final class ScrollSpec {
    public final boolean reverseDirection;
    public final ScrollingLogic axis;

    public ScrollSpec(boolean reverseDirection, ScrollingLogic axis) {
        this.reverseDirection = reverseDirection;
        this.axis = axis;
    }
}
