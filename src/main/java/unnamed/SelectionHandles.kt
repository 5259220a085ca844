@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("SelectionHandles")

package unnamed

import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * compose-foundation's internal SelectionHandle composable, whose JVM name is mangled for Java: the
 * minimum touch size comes packed (width in the high 32 bits, height in the low ones, in dp).
 */
fun selectionHandle(
    offsetProvider: LongSupplier, isStartHandle: Boolean, direction: ResolvedTextDirection, handlesCrossed: Boolean,
    minTouchTargetSize: Long, lineHeight: Float, modifier: Modifier, composer: Composer,
) = callOn(composer) {
    val touchSize = DpSize(Float.fromBits((minTouchTargetSize ushr 32).toInt()).dp, Float.fromBits(minTouchTargetSize.toInt()).dp)
    SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, touchSize, lineHeight, ModifierView.real(modifier))
}
