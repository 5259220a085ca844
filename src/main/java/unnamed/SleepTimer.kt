@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a kotlinx StateFlow (what asStateFlow returns). */
class SleepTimer(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
