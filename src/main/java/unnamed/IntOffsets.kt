package unnamed

import androidx.compose.ui.unit.IntOffset

/** The name IntOffsets of the first commit's bodies: Compose's IntOffset (a value class) arithmetic on packed values. */
object IntOffsets {
    /** IntOffset.plus. */
    @JvmStatic
    fun plus(a: Long, b: Long): Long = (IntOffset(a) + IntOffset(b)).packedValue
}
