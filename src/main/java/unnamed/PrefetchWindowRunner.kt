package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Resolves the given target indices one after another and appends each
 * resolved track to the queue. A generation check before and after every
 * resolve stops the run once a newer prefetch has started.
 */
suspend fun prefetchWindow(vm: PlayerViewModel, state: PrefetchState, reason: String, request: MediaTransition, mediaIndex: Int, ahead: Int, targets: List<Int>) {
    val network = vm.playback
    val logger = vm.logger
    val startIdx = request.logicalIndex
    logger.log("Player", "PREFETCH_START generation=${state.generation} reason=$reason " + "logicalIndex=$startIdx mediaIndex=$mediaIndex ahead=$ahead " + "targets=${targets.joinToString()} total=${state.tracks.size}")

    var appended = 0
    for (idx in targets) {
        // Returns rather than breaks, so a superseded run also skips the PREFETCH_WINDOW summary.
        if (state.generation != vm.generation) return
        val myGen = state.generation
        val track = state.tracks[idx]
        val title = track.title.truncate(100)
        logger.log("Player", "SMART_PLAY lazy-fill resolve generation=$myGen index=$idx title=$title")
        val resolved = vm.smartPlay(track, myGen)
        // If cancelled during the resolve, stop here before recording or enqueuing anything.
        coroutineContext.ensureActive()
        // A newer prefetch may have started while smartPlay was suspended, so the stale result is
        // dropped rather than added to this state or the queue.
        if (state.generation != vm.generation) return
        if (resolved != null) {
            state.readyIndices.add(idx)
            // Tagging the copy with idx ties the queue entry back to its target index.
            network.enqueue(resolved.a.copy(logicalIndex = idx), playNow = false, near = request.playOrder != PlayOrder.SHUFFLE)
            logger.log("Player", "PREFETCH_READY generation=${state.generation} index=$idx route=${resolved.b}")
            appended++
        } else {
            state.failedIndices.add(idx)
            logger.log("Player", "PREFETCH_FAILED generation=${state.generation} index=$idx title=$title", "WARN")
        }
    }
    val queueSize = network.state.value.queue.size
    logger.log(
        "Player",
        "PREFETCH_WINDOW generation=${state.generation} " +
            "appended=$appended resolved=${state.readyIndices.size}/${state.tracks.size} " +
            "failed=${state.failedIndices.size} uiQueue=$queueSize"
    )
}

// The names the body calls, pointed at the real members: enqueue is the session's playTrack.
private fun String.truncate(n: Int) = StringUtils.truncate(this, n)
private val <A, B> Pair<A, B>.a get() = first
private val <A, B> Pair<A, B>.b get() = second
private fun QueueSource.copy(logicalIndex: Int) = QueueSource.copy(this, null, null, null, logicalIndex, 1 or 4 or 8)
private fun PlaybackSession.enqueue(item: QueueSource, playNow: Boolean, near: Boolean) = playTrack(item, playNow, near)
private val Any?.queue get() = (this as MediaTransition).queue
