package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * A D-pad move on the library header's tags (LibraryTabsContent): focus goes to the given
 * requester. Kotlin, since FocusRequester.requestFocus is hidden from Java.
 */
class ValueAction(@JvmField val target: FocusRequester, @JvmField val variant: Int) : Action {
    override fun invoke(): Any {
        target.requestFocus()
        return Unit
    }
}
