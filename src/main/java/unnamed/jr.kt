@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.changelist.OperationArgContainer

/**
 * The name jr of the first commit's bodies: compose-runtime's internal OperationArgContainer (an
 * operation's arguments); g is getObject, whose parameter is a value class (a mangled JVM name).
 */
interface jr : OperationArgContainer {
    fun g(index: Int): Any? = getObject(Operation.ObjectParameter<Any?>(index))
}
