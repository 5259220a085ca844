package unnamed;

import androidx.compose.foundation.text.Handle;

/** The name SelectionAnchor of the first commit's bodies: foundation's Handle (an enum), its two selection ends. */
public final class SelectionAnchor {
    public static final Handle SelectionStart = Handle.SelectionStart;
    public static final Handle SelectionEnd = Handle.SelectionEnd;

    private SelectionAnchor() {
    }
}
