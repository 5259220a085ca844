@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Velocity

/**
 * Bridge to compose-ui's Velocity, a value class packed in a Long, whose members Java can't call
 * (mangled names); for Callback6 case 7. FlingScrollBehavior hands its fling callback one as a
 * PackedVelocity(packed).
 */
class PackedVelocity(@JvmField val packed: Long) {
    companion object {
        /** Velocity.copy with Kotlin's default mask: mask 1 keeps x and sets y, mask 2 keeps y and sets x. */
        @JvmStatic
        fun copyWith(velocity: Long, value: Float, mask: Int): Long {
            val v = Velocity(velocity)
            return (if (mask and 1 != 0) v.copy(y = value) else v.copy(x = value)).packedValue
        }

        /** Velocity times a factor. */
        @JvmStatic
        fun scale(velocity: Long, factor: Float): Long = (Velocity(velocity) * factor).packedValue
    }
}
