package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * SetFlagAction's `setFlag(6, true)`: FocusManager.moveFocus(FocusDirection.Down) (6 is Down), the
 * D-pad "down" of the TV rows. moveFocus has a mangled JVM name, so Java reaches it here.
 */
object FilterStateHolder {
    @JvmStatic
    fun moveFocusDown(focusManager: FocusManager): Boolean = focusManager.moveFocus(FocusDirection.Down)
}
