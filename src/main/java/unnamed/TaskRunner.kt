/*
 * Holds a stack of BringIntoViewRequesterNode entries. runAll dispatches the entries below size in
 * order, each with a new TaskCallback that carries the target rectangle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequesterNode as PendingTask
import unnamed.BringIntoViewCalls as CallDispatcher
import unnamed.vectorOver as NodeStack

class TaskRunner {
    val tasks = NodeStack(arrayOfNulls<PendingTask?>(16))

    suspend fun runAll(target: Rect2) {
        val buffer = tasks.content
        val lastIndex = tasks.size
        for (i in 0 until lastIndex) {
            CallDispatcher.dispatch(buffer[i] as PendingTask, TaskCallback(4, target))
        }
    }
}
