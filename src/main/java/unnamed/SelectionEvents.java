package unnamed;

import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** The name SelectionEvents of the first commit's bodies: foundation's selection-handle semantics key. */
public final class SelectionEvents {
    /** SelectionHandleInfoKey, the handle's info as a semantics property. */
    public static final SemanticsPropertyKey ADJUST = SelectionHandlesKt.getSelectionHandleInfoKey();

    private SelectionEvents() {
    }
}
