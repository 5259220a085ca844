package unnamed

import androidx.compose.foundation.gestures.animateScrollBy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The scrollBy semantics action's launched block (ProxyFunction case 1): animates the node's
 * scrollable state by the y delta when vertical, else by the x delta.
 */
class FloatUpdateAction(
    @JvmField val target: ScrollState,
    @JvmField val x: Float,
    @JvmField val y: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        target.state.animateScrollBy(if (target.isVertical) y else x)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (block as (CoroutineScope, Continuation<Any?>) -> Any?).invoke(scope, continuation)
}
