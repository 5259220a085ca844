@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Velocity

/** The name EntryHeight of the first commit's bodies: Compose's Velocity (a value class), boxed; startTime is its packed value. */
class EntryHeight(@JvmField val startTime: Long) {
    companion object {
        /** Velocity.minus on packed values. */
        @JvmStatic
        fun subtract(a: Long, b: Long): Long = (Velocity(a) - Velocity(b)).packedValue
    }
}
