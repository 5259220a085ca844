@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A kotlinx MutableStateFlow; a slot (ExclusiveSlot, a copy of its StateFlowSlot) is allocated against it. */
class LockRequest(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial), SlotOwner {
    /** StateFlowImpl.updateState: a null expected value sets the new one unconditionally. */
    fun updateState(expected: Any?, newValue: Any?): Boolean {
        if (expected == null) {
            value = newValue
            return true
        }
        return compareAndSet(expected, newValue)
    }
}
