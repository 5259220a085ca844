package unnamed

import androidx.compose.runtime.MonotonicFrameClock

/** The name FrameClock of the first commit's bodies: compose-runtime's MonotonicFrameClock. */
interface FrameClock : MonotonicFrameClock {
    /** The bodies' name of withFrameNanos. */
    suspend fun <R> withFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
}
