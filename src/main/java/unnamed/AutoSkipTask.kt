package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The skip after a playback failure (PlayerStateHandler case 3): 5 s later, when the failed track
 * is still the current one, the next entry of the queue's play order plays. Built as (view model,
 * media id, completion, label), the shape of the compiled suspend lambda it stands for.
 */
class AutoSkipTask(
    private val viewModel: PlayerViewModel,
    private val mediaId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
        // A user action or a newer track in the meantime keeps the player where it is.
        if ((viewModel.playback.state.value as MediaTransition).mediaId == mediaId) {
            viewModel.scheduleAutoNext(0L, "auto-skip", true)
        }
    }
}
