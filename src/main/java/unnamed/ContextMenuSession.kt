package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Shape of foundation's TextContextMenuSession as the first commit's context-menu lambda
 * (ShowContextMenuLambda) reads it: a session that the menu closes, awaited through closeSignal.
 */
class ContextMenuSession {
    @JvmField val closeSignal = CloseSignal()

    fun close() = closeSignal.close()

    /** Completes once on close; await takes the awaiting lambda's continuation as the lambda calls it. */
    class CloseSignal {
        private val closed = CompletableDeferred<Unit>()

        fun close() {
            closed.complete(Unit)
        }

        /** Unit when already closed, else the suspended marker; the continuation resumes on close. */
        @Suppress("UNCHECKED_CAST")
        fun await(continuation: Continuation<*>): Any? {
            val block: suspend () -> Unit = { closed.await() }
            return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }
}
