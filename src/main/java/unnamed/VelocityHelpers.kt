package unnamed

import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity

/** Compose's VelocityTracker.calculateVelocity for Java callers, which pass and get packed floats. */
object VelocityHelpers {
    // The high 32 bits hold x and the low 32 bits y, as Velocity packs them.
    @JvmStatic
    fun calculateVelocity(tracker: VelocityTracker, maximum: Long): Long {
        val velocity = tracker.calculateVelocity(Velocity(Float.fromBits((maximum ushr 32).toInt()), Float.fromBits(maximum.toInt())))
        return (velocity.x.toRawBits().toLong() shl 32) or (velocity.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
