package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** The name rn2 of the first commit's bodies: ui's Rect (a final class), held; offsets packed. */
class rn2(@JvmField val real: Rect) {
    /** translate(offset). */
    fun i(offset: Long): rn2 = rn2(real.translate(Offset(offset)))

    /** topLeft. */
    fun d(): Long = real.topLeft.packedValue
}
