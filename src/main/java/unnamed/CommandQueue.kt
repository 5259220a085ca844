@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/** A kotlinx MutableSharedFlow. */
class CommandQueue(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow
