package unnamed;

import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

/** The name AnchorSide of the first commit's bodies: foundation's SelectionHandleAnchor (an enum), its two sides. */
public final class AnchorSide {
    public static final SelectionHandleAnchor Left = SelectionHandleAnchor.Left;
    public static final SelectionHandleAnchor Right = SelectionHandleAnchor.Right;

    private AnchorSide() {
    }
}
