@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequesterNode
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.relocation.bringIntoView

/**
 * What TaskRunner (foundation's BringIntoViewRequesterImpl) calls under its names (import
 * aliases there): its node list is a MutableVector made over an array (vectorOver, NodeStack
 * there), and each node is asked to bring the rect into view (dispatch, CallDispatcher.dispatch
 * there), the suspend call compose-ui's bringIntoView makes.
 */
object BringIntoViewCalls {
    suspend fun dispatch(node: BringIntoViewRequesterNode, rect: TaskCallback) {
        node.bringIntoView {
            val r = rect.invoke() as Rect2?
            r?.let { Rect(it.left, it.top, it.right, it.bottom) }
        }
    }
}

/** An empty MutableVector over the given array (its capacity). */
fun <T> vectorOver(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)
