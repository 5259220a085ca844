/*
 * Moves a float value toward zero one display frame at a time with an animation spec, and passes
 * each frame's change to a callback. animateToZero asks for frames with withFrameNanos and keeps
 * the previous frame's time and the velocity between frames. The clock's duration scale stretches
 * play time, and a zero scale jumps to the spec's end. The finally block clears the state, and
 * calls must not overlap.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D as FloatVector
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale as MonotonicClock
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlin.math.abs

class Animatable2(builder: AnimationSpec<Float>) {
    /**
     * The spec as one-dimensional vectors; each frame asks it for the value and the velocity.
     */
    val mutatorMutex: VectorizedAnimationSpec<FloatVector> = builder.vectorize(Float.VectorConverter)
    var isRunning: Boolean = false
    @JvmField var value: Float = 0f
    /**
     * Long.MIN_VALUE means no frame yet, so the first frame gets a play time of 0.
     */
    var lastFrameTime: Long = Long.MIN_VALUE
    var velocityVector: FloatVector = ZeroValue

    suspend fun animateToZero(target: (Float) -> Unit, onFrame: () -> Unit) {
        if (isRunning) {
            error("animateToZero called while previous animation is running")
        }
        // The scale comes from the coroutine context and is 1 when it is absent.
        val durationScale = coroutineContext[MonotonicClock]?.scaleFactor ?: 1.0f
        isRunning = true
        try {
            // A zero duration scale allows only one scaled frame before settling
            do {
                if (abs(value) < 0.01f) {
                    break
                }
                withFrameNanos { frameTime ->
                    // One frame of the spec from the current value towards zero; a zero scale
                    // jumps to the spec's end.
                    if (lastFrameTime == Long.MIN_VALUE) lastFrameTime = frameTime
                    val current = FloatVector(value)
                    val playTime = if (durationScale == 0.0f) mutatorMutex.getDurationNanos(current, ZeroValue, velocityVector)
                        else ((frameTime - lastFrameTime) / durationScale).roundToLong()
                    val next = mutatorMutex.getValueFromNanos(playTime, current, ZeroValue, velocityVector).value
                    velocityVector = mutatorMutex.getVelocityFromNanos(playTime, current, ZeroValue, velocityVector)
                    lastFrameTime = frameTime
                    // Moving from 5 to 3 reports 2 to target.
                    val delta = value - next
                    value = next
                    target(delta)
                }
                onFrame()
            } while (durationScale != 0.0f)
            // Any remainder, from below 0.01 or after the zero-scale frame, is sent in one more
            // frame.
            if (abs(value) != 0.0f) {
                withFrameNanos {
                    // Delivers the rest at once and settles at zero.
                    target(value)
                    value = 0.0f
                }
                onFrame()
            }
        } finally {
            // This also runs on cancellation, so the next call starts with no frame time and zero
            // velocity.
            lastFrameTime = Long.MIN_VALUE
            velocityVector = ZeroValue
            isRunning = false
        }
    }

    companion object {
        val ZeroValue: FloatVector = FloatVector(0.0f)
    }
}
