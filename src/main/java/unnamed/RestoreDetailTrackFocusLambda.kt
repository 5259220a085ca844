/*
 * Restores focus in a detail view's track list one frame after a restore signal, using a two-state
 * suspendable machine. It does nothing unless the signal is positive and the pending key equals
 * this track's key. Otherwise it waits one frame on the context's frame clock, then requests focus
 * and logs the outcome. The request goes to the track handle, or to the fallback handle when
 * fallbackMode is nonzero or there is no track handle.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.ui.focus.FocusRequester as FocusHandle
import unnamed.DiagnosticsLog as Logger3
import unnamed.ResultUtils as ResultUtils2
import unnamed.RestoreDetailTrackFrames as AnimatableBase
import unnamed.RestoreDetailTrackFrames as LoadAction
import unnamed.RestoreDetailTrackErrors as Config
import unnamed.RestoreDetailTrackRequests as Casts

/**
 * Only label carries state across the single suspension; the other inputs are fixed at
 * construction and copied by create.
 */
class RestoreDetailTrackFocusLambda(
    private val signal: Int,
    private val pendingKey: String?,
    private val trackKey: String?,
    private val fallbackMode: Int,
    private val trackFocus: FocusHandle?,
    private val fallbackFocus: FocusHandle,
    private val logger: Logger3?,
    completion: Continuation<Unit>?
) : ContinuationBase(2, completion), Function2<Any?, Any?, Any?> {
    private var label: Int = 0

    /**
     * Each call starts a new instance at label 0; the scope receiver is not kept.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as CoroutineScope?
        return (create(completion as Continuation<Unit>, scope) as RestoreDetailTrackFocusLambda).invokeSuspend(Unit)
    }

    /**
     * The value argument is ignored, since this coroutine never uses its scope.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        return RestoreDetailTrackFocusLambda(
            signal, pendingKey, trackKey, fallbackMode, trackFocus, fallbackFocus, logger, completion as Continuation<Unit>
        )
    }

    /**
     * Returns Unit when done or COROUTINE_SUSPENDED while waiting for the frame.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val trackKey = this.trackKey
        val signal = this.signal
        when (label) {
            0 -> {
                ResultUtils2.throwOnFailure(result)
                // The != check is Kotlin equality, so two null keys count as equal and the restore
                // proceeds.
                if (signal <= 0 || pendingKey != trackKey) {
                    return Unit
                }
                // label is set before waiting so that a later resume lands in the branch for 1.
                label = 1
                val context = this.context
                val frameResult = AnimatableBase.frameClock(context).awaitFrame(this, LoadAction.frameCallback)
                if (frameResult === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // On resume after the frame, a failed wait is rethrown here.
            1 -> {
                ResultUtils2.throwOnFailure(result)
            }
            else -> {
                // Any other label means resume came before invoke or after completion.
                Config.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // For example, fallbackMode 1 picks fallbackFocus even when a track handle exists, and
        // fallbackMode 0 with a null track handle does the same.
        val focus: FocusHandle = if (fallbackMode != 0 || trackFocus == null) fallbackFocus else trackFocus
        val focused = Casts.requestFocus(focus)
        if (logger != null) {
            val message = if (focused) "Library detail track restore success key=$trackKey signal=$signal" else "Library detail track restore failed key=$trackKey signal=$signal result=$focused"
            Logger3.log(logger, "Focus", message, if (focused) "INFO" else "WARN", 8)
        }
        return Unit
    }
}

// The names this body calls things by, each handing on to the real member: the focus handles
// are FocusRequesters, the frame wait is the frame clock's withFrameNanos, run the compiled way
// with this coroutine as its continuation.

private object RestoreDetailTrackFrames {
    /**
     * checkNotNull throws IllegalStateException when the context has no frame clock.
     */
    fun frameClock(context: CoroutineContext): MonotonicFrameClock =
        checkNotNull(context[MonotonicFrameClock]) { "A MonotonicFrameClock is not available in this CoroutineContext." }

    /** The frame wait's callback: it only marks the frame. */
    val frameCallback: (Long) -> Unit = { }
}

/**
 * The caller is the continuation, so the frame wait returns COROUTINE_SUSPENDED until the next
 * frame and then resumes the caller.
 */
@Suppress("UNCHECKED_CAST")
private fun MonotonicFrameClock.awaitFrame(caller: RestoreDetailTrackFocusLambda, onFrame: (Long) -> Unit) =
    (suspend { withFrameNanos(onFrame) }).startCoroutineUninterceptedOrReturn(caller as kotlin.coroutines.Continuation<Any?>)

private object RestoreDetailTrackErrors {
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

private object RestoreDetailTrackRequests {
    /**
     * Returns the Boolean from FocusRequester.requestFocus, which decides between the success and
     * failure logs.
     */
    fun requestFocus(handle: FocusHandle) = handle.requestFocus()
}
