@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.text.Handle as TextHandle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.ui.geometry.Offset

/**
 * The name SelectionEvent of the first commit's bodies: holds foundation's SelectionHandleInfo (a
 * Kotlin-internal data class whose constructor takes an Offset), built from the same four values.
 */
class SelectionEvent(handle: TextHandle, position: Long, anchor: SelectionHandleAnchor, visible: Boolean) {
    @JvmField
    val real = SelectionHandleInfo(handle, Offset(position), anchor, visible)
}
