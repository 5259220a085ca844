@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.SpringSimulation

/**
 * The shape of animation-core's internal SpringSimulation as DampedSpring (FloatSpringSpec) sets
 * it up: finalPosition, naturalFreq (private in the library: the square root of the stiffness)
 * and dampingRatio as fields. update hands on to a real SpringSimulation with those values and
 * returns its Motion packed (value in the high 32 bits, velocity in the low 32).
 */
class SpringState {
    @JvmField var finalPosition: Float = 0f
    @JvmField var naturalFreq: Double = 0.0
    @JvmField var dampingRatio: Float = 0f

    fun update(lastDisplacement: Float, lastVelocity: Float, timeElapsed: Long): Long {
        val simulation = SpringSimulation(finalPosition)
        simulation.dampingRatio = dampingRatio
        simulation.stiffness = (naturalFreq * naturalFreq).toFloat()
        return simulation.updateValues(lastDisplacement, lastVelocity, timeElapsed).packedValue
    }
}
