package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** The composition's FocusManager seen under the first commit's name for it (FilterState): every call goes to the real one. */
class FocusManagerView(@JvmField val real: FocusManager) : FilterState {
    override fun clearFocus(force: Boolean) = real.clearFocus(force)

    override fun moveFocus(focusDirection: FocusDirection): Boolean = real.moveFocus(focusDirection)
}
