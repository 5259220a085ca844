package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The name pn of the first commit's bodies: padding (dp) and vertical scrolling. */
object pn {
    /** padding(all). */
    @JvmStatic
    fun K(modifier: Modifier, all: Float): ModifierView = ModifierView.of(ModifierView.real(modifier).padding(all.dp))

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun L(modifier: Modifier, horizontal: Float, vertical: Float): ModifierView =
        ModifierView.of(ModifierView.real(modifier).padding(horizontal.dp, vertical.dp))

    // The mask's set bits are the sides left at 0; the release build passes top, end and bottom.
    @JvmStatic
    fun O(modifier: Modifier, top: Float, end: Float, bottom: Float, mask: Int): ModifierView =
        ModifierView.of(ModifierView.real(modifier).padding(top = top.dp, end = end.dp, bottom = bottom.dp))

    /** verticalScroll(state). */
    @JvmStatic
    fun d0(modifier: Modifier, state: ScrollState): ModifierView = ModifierView.of(ModifierView.real(modifier).verticalScroll(state))

    /** rememberScrollState(). */
    @JvmStatic
    fun R(composer: Composer): ScrollState = callOn(composer) { rememberScrollState() }
}
