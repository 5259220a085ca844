package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.withFrameNanos

/** A coroutine's MonotonicFrameClock as the focus steps name it: awaitFrame is withFrameNanos. */
class FrameClockView(@JvmField val real: MonotonicFrameClock) {
    suspend fun awaitFrame(onFrame: (Long) -> Any?): Any? = real.withFrameNanos(onFrame)
}
