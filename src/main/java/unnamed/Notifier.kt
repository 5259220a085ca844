@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel

/**
 * The name Notifier of the first commit's bodies: holds a kotlinx.coroutines Channel; emit offers
 * a value without suspending (trySend), as a ContentObserver's callback does. ChannelJob (kotlinx's
 * ChannelCoroutine copy) hands its channel calls to it.
 */
class Notifier(@JvmField val real: Channel<Any?>) {
    fun emit(value: Any?) {
        real.trySend(value)
    }

    /** send(element), suspending the caller's continuation. */
    fun send(continuation: kotlin.coroutines.Continuation<Any?>, element: Any?): Any? {
        val block: suspend () -> Any? = { real.send(element) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** receive(), suspending the caller's continuation. */
    fun receive(continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { real.receive() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** trySend(element): the boxed ChannelResult. */
    fun trySend(element: Any?): Any? = real.trySend(element)

    /** tryReceive(): the boxed ChannelResult. */
    fun tryReceive(): Any? = real.tryReceive()

    /** BufferedChannel's closeOrCancelImpl: close with the cause, or cancel. */
    fun close(cause: Throwable?, cancel: Boolean): Boolean =
        if (cancel) (real as BufferedChannel<Any?>).cancelImpl(cause) else real.close(cause)
}
