package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Handles one element a relay took from its channel, updating the two states it was given. */
fun interface ItemHandler {
    suspend fun handle(item: Any?, first: MutableState<*>, second: MutableState<*>)
}

/** The task LxSourceImportJob kind 0 launches for the newest element of its channel. */
class LatestItemTask(
    private val item: Any?,
    private val handler: ItemHandler,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.handle(item, first, second)
    }
}
