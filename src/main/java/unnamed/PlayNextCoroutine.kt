package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

/**
 * Moves every index at or after index up by one to match an insertion there, so index 2 turns {1,
 * 2, 5} into {1, 3, 6}.
 */
private fun shiftIndices(index: Int, source: Set<Int>): LinkedHashSet<Int> =
    source.mapTo(LinkedHashSet()) { if (it >= index) it + 1 else it }

internal suspend fun PlayerViewModel.playNext(
    generation: Long,
    track: TrackInfo,
) {
    playerMutex.withLock {
        if (generation != this.generation) return@withLock
        val itemToQueue = PlaylistStore.normalizeTrackSource(track)
        val selectedSource = smartPlay(itemToQueue, generation)
        coroutineContext.ensureActive()
        // Rechecked because smartPlay suspends, and a newer request may have changed generation
        // meanwhile.
        if (generation != this.generation) return@withLock
        if (selectedSource == null) {
            _uiState.value = _uiState.value.copy(
                playbackNotice = t(
                    "No playable source is available for Play Next.",
                    "暂时找不到可播放的下一首音源。",
                ),
            )
            return@withLock
        }
        val controller = network
        val currentRequest = controller.playback.state.value
        val cachedPrefetch = prefetch
        var inserted = false
        if (currentRequest.queueEnabled && cachedPrefetch?.generation == generation) {
            inserted = true
            repeatModeJob?.cancel()
            repeatModeJob = null
            autoNextJob?.cancel()
            autoNextJob = null
            // The slot right after the current track, clamped to the list size: current index 4
            // with 3 tracks inserts at 3, which appends.
            val insertionIndex = (controller.playback.state.value.currentIndex + 1).coerceIn(0, cachedPrefetch.tracks.size)
            val order = cachedPrefetch.order.mapTo(ArrayList()) { index -> if (index >= insertionIndex) index + 1 else index }
            // In shuffle mode the new track goes right after the current one in the play order.
            if (controller.playback.state.value.playOrder == PlayOrder.SHUFFLE) {
                // A current index missing from order falls back to position 0, so the new track
                // plays second.
                val currentOrderPosition = order.indexOf(controller.playback.state.value.currentIndex).takeIf { value -> value >= 0 } ?: 0
                val targetOrderPosition = (currentOrderPosition + 1).coerceAtMost(order.size)
                order.add(targetOrderPosition, insertionIndex)
            }
            val playlist = cachedPrefetch.tracks.toMutableList().apply { add(insertionIndex, itemToQueue) }
            // The new slot itself is counted as queued.
            val sourceList = shiftIndices(insertionIndex, cachedPrefetch.readyIndices)
                .apply { add(insertionIndex) }
            prefetch = PrefetchState(
                generation = cachedPrefetch.generation,
                tracks = playlist,
                readyIndices = sourceList,
                failedIndices = shiftIndices(insertionIndex, cachedPrefetch.failedIndices),
                playedIndices = shiftIndices(insertionIndex, cachedPrefetch.playedIndices),
                order = order,
            )
            controller.updateQueue(
                { controller.queueSnapshot() },
                { controller.insertTrack(insertionIndex, selectedSource.source) },
            )
            publishChangedStateLocked("play-next-insert")
        }
        // Without queue mode, or without a prefetch from this generation, the controller queues
        // the source on its own.
        if (!inserted) {
            controller.updateQueue(
                { controller.currentQueue() },
                { controller.queueNext(selectedSource.source) },
            )
        }
        _uiState.value = _uiState.value.copy(
            playbackNotice = t(
                "Set to play next",
                "已设为下一首播放",
            ),
        )
    }
}
