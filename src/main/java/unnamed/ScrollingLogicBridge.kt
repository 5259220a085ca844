@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ScrollingLogicBridge")

package unnamed

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * One step of compose-foundation's ScrollingLogic.semanticsScrollBy animation (ContentLambda2
 * case 7): scrolls by what is left to target as user input, through the logic's nested scroll
 * scope, and adds back what was consumed (its Offset helpers are mangled for Java).
 */
internal fun scrollStep(scrolled: FloatValue, logic: ScrollingLogic, scope: NestedScrollScope, target: Float) {
    with(logic) {
        val consumed = scope.scrollBy((target - scrolled.value).reverseIfNeeded().toOffset(), NestedScrollSource.UserInput).toFloat().reverseIfNeeded()
        scrolled.value += consumed
    }
}
