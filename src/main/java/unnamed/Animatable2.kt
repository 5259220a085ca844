package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class Animatable2(builder: VectorBuilder) {
    val mutatorMutex: VectorizedAnimation = builder.vectorize(KeyMapper.floatMapper)
    var isRunning: Boolean = false
    var value: Float = 0f
    var lastFrameTime: Long = Long.MIN_VALUE
    var velocityVector: FloatVector = ZeroValue

    suspend fun animateToZero(target: ActionHandler, onFrame: ActionLambda) {
        // Only one animation may run at a time, because position and velocity are shared.
        if (isRunning) {
            Checks.fail("animateToZero called while previous animation is running")
        }
        // Without a MonotonicClock in the context, durations are unscaled.
        val durationScale = coroutineContext[MonotonicClock]?.unitScale() ?: 1.0f
        isRunning = true
        try {
            // A zero duration scale allows only one scaled frame before settling
            do {
                // Values within 0.01 of zero count as settled.
                if (abs(value) < 0.01f) {
                    break
                }
                coroutineContext.frameClock.awaitFrame(ScaledFrameCallback(this, durationScale, target))
                onFrame()
            } while (durationScale != 0.0f)
            // Finishes any remaining offset, such as 0.005 after the early break.
            if (abs(value) != 0.0f) {
                coroutineContext.frameClock.awaitFrame(FrameCallback(13, this, target))
                onFrame()
            }
        } finally {
            // Reset even on cancellation, so the next call is not rejected as still running.
            lastFrameTime = Long.MIN_VALUE
            velocityVector = ZeroValue
            isRunning = false
        }
    }

    companion object {
        val ZeroValue: FloatVector = FloatVector(0.0f)
    }
}
