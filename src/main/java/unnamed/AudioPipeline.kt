@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The read-only view of a kotlinx MutableSharedFlow (what asSharedFlow returns). */
class AudioPipeline(flow: MutableSharedFlow<Any?>) : SharedFlow<Any?> by flow.asSharedFlow()
