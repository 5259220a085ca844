package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The held card's long-press task (LongPressKeyHandler launches it on OK's first down): after the
 * delay, if the card still owns the press and it is not consumed, the press is consumed, the card
 * hears it is no longer pressed and the long-press action runs while the key is still held; the
 * key's release then fires nothing. A release or another key before the delay cancels it.
 */
class LongPressCoroutine(
    private val delayMillis: Long,
    private val target: Any?,
    private val onKeyPress: w22,
    private val onLongPress: w22,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { fire() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun fire() {
        delay(delayMillis)
        val press = mb2.m
        if (press.a === target && !press.e) {
            press.e = true
            (onKeyPress.value as AppLogger).invoke(false)
            (onLongPress.value as Action?)?.invoke()
        }
    }
}
