package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException as WaitTimeoutException
import unnamed.MagnifierSpecs as SeekSpecs
import unnamed.OffsetAnimatable as PlayerState
import unnamed.PointerHandlerShape as ResultSource

class DelayedNotifier {
    suspend fun applySeek(target: PlayerState, timeoutMs: Long) {
        target.seekTo(PlayerPosition(timeoutMs), SeekSpecs.DEFAULT)
    }

    /**
     * Waits [timeoutMs] in two steps, then fails the pending await of [target], if any,
     * with a timeout.
     */
    suspend fun notifyAfter(target: ResultSource, timeoutMs: Long) {
        // A non-positive delay returns at once, so the total wait is at least 8 ms. For example,
        // 100 gives 92 + 8.
        kotlinx.coroutines.delay(timeoutMs - 8L)
        kotlinx.coroutines.delay(8L)
        // Read after both delays, so an awaiter registered during the wait is also failed.
        val awaiter = target.pendingAwaiter
        if (awaiter != null) {
            awaiter.resumeWith(Result.failure(WaitTimeoutException(timeoutMs)))
        }
    }
}
