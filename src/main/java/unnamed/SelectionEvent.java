package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;

/**
 * The name SelectionEvent of the first commit's bodies: holds foundation's SelectionHandleInfo (a
 * final data class whose constructor takes a packed Offset), built from the same four values.
 */
public final class SelectionEvent {
    public final SelectionHandleInfo real;

    public SelectionEvent(Handle handle, long position, SelectionHandleAnchor anchor, boolean visible) {
        this.real = new SelectionHandleInfo(handle, position, anchor, visible, null);
    }
}
