package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The skip after a playback failure (PlayerStateHandler case 3): 5 s later, when the failed track
 * is still the current one, the next entry of the logical queue's play order plays, or in the
 * player's own queue its next item (Callback6 case 0). Built as (view model, media id, completion,
 * label), the shape of the compiled suspend lambda it stands for.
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
        if ((viewModel.playback.state.value as MediaTransition).mediaId != mediaId) return
        if (viewModel.currentLogicalQueue() != null) {
            viewModel.scheduleAutoNext(0L, "auto-skip", true)
        } else {
            // The player's own queue: at its last item the queue ends with the native Next's
            // "Next track is unavailable." (Callback5 kind 6), also shown when there is no player.
            val session = viewModel.playback
            val onQueueEnd = Callback5(session, 6)
            session.runWhenReady(onQueueEnd, Callback6(0, session, onQueueEnd))
        }
    }
}
