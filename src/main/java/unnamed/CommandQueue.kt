@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A kotlinx MutableSharedFlow. Three library pieces read it as kotlinx's internal SharedFlowImpl:
 * SharedFlowImplShape holds the shape of that class's private state.
 */
open class CommandQueue(flow: MutableSharedFlow<Any?>) : SharedFlowImplShape(), MutableSharedFlow<Any?> by flow, SlotOwner {
    /** SharedFlowImpl(replay, bufferCapacity, onBufferOverflow), as IntSharedStateFlow builds it. */
    constructor(replay: Int, bufferCapacity: Int, onBufferOverflow: BufferOverflow) :
        this(MutableSharedFlow(replay, bufferCapacity - replay, onBufferOverflow))

    /** SharedFlowImpl's emit under its lock: hands the value on to the flow. */
    fun emitValue(value: Any?) {
        tryEmit(value)
    }
}
