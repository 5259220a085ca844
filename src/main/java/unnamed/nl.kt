package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/** The name nl of the first commit's bodies: focusRequester(requester), given as itself or as lm0. */
object nl {
    @JvmStatic
    fun s(modifier: Modifier, focusRequester: FocusRequester): ModifierView =
        ModifierView.of(ModifierView.real(modifier).focusRequester(focusRequester))

    @JvmStatic
    fun s(modifier: Modifier, focusRequester: lm0): ModifierView = s(modifier, focusRequester.real)
}
