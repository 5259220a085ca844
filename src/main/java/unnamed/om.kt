package unnamed

import androidx.compose.ui.relocation.bringIntoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The name om of the first commit's bodies: the coroutineScope block of pm's bringIntoView (its body
 * is not in the first commit; written as foundation's BringIntoViewResponderNode does it): the
 * responder brings the child's rect into view in the node while the node asks its parent to bring
 * parentRect into view.
 */
class om(
    private val node: pm,
    private val request: a62,
    private val options: o5,
    private val parentRect: bi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        scope as CoroutineScope
        scope.launch { node.A.bringChildIntoView { pm.z0(node, request, options)?.real } }
        scope.launch { node.bringIntoView(parentRect) }
        return Unit
    }
}
