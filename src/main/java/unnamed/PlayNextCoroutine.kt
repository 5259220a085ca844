package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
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

/** Plays the track after the current one (a track menu's Play Next), for the play request now current. */
fun playNextTrack(viewModel: PlayerViewModel, track: TrackInfo) = viewModel.viewModelScope.launch {
    viewModel.playNext(viewModel.generation, track)
}

// The names this file calls members by, pointed at the real members: the player mutex is the
// view model's queue mutex, its state is uiState, smartPlay resolves the track's stream
// (resolveSource: the queue entry and its route), the network is the view model itself with the
// queue operations below.
private val PlayerViewModel.playerMutex get() = queueMutex
@Suppress("ObjectPropertyName")
private val PlayerViewModel._uiState get() = uiState
private val PlayerViewModel.network get() = this
private var PlayerViewModel.repeatModeJob
    get() = autoSkipJob
    set(value) {
        autoSkipJob = value
    }
private suspend fun PlayerViewModel.smartPlay(track: TrackInfo, generation: Long) = resolveSource(track, generation)
private val Pair<QueueSource, String>.source get() = first
private fun PlayerViewModel.t(english: String, chinese: String) = text(english, chinese)
private val Any?.queueEnabled get() = (this as MediaTransition).queueEnabled
private val Any?.currentIndex get() = (this as MediaTransition).currentIndex
private val Any?.playOrder get() = (this as MediaTransition).playOrder
private fun LibraryUiState.copy(playbackNotice: String?) = LibraryUiState.`copy$default`(
    this, null, null, null, null, null, null, null, false, null, false, null, false, null, null, playbackNotice, false, null, false, null, null,
    null, false, null, null, null, false, null, null, null, null, false, null, null, false, false, null, null, null,
    0x40000.inv(), 0x7FF,
)

/** Runs a change of the playing queue, logging the size its snapshot gives. */
private fun PlayerViewModel.updateQueue(snapshot: () -> List<*>, change: () -> Unit) {
    val before = snapshot().size
    change()
    DiagnosticsLog.log(logger, "Player", "QUEUE_UPDATE size=$before", null, 12)
}

/** The logical queue's tracks, and the player's own queue entries. */
private fun PlayerViewModel.queueSnapshot(): List<*> = prefetch?.tracks.orEmpty()
private fun PlayerViewModel.currentQueue(): List<*> = (playback.state.value as MediaTransition).queue

/**
 * Puts the resolved track into the player at logical position index: the entries at or after it
 * move one place on, and the track goes in among them in logical order.
 */
private fun PlayerViewModel.insertTrack(index: Int, item: QueueSource) {
    playback.tracks = playback.tracks.map { entry ->
        val logical = entry.logicalIndex
        if (logical != null && logical >= index) QueueSource.copy(entry, null, null, null, logical + 1, 1 or 4 or 8) else entry
    }
    playback.playTrack(QueueSource.copy(item, null, null, null, index, 1 or 4 or 8), false, true)
}

/** Puts the track into the player's own queue right after the playing one (Callback6 case 1). */
private fun PlayerViewModel.queueNext(item: QueueSource) {
    val session = playback
    session.runWhenReady(Callback5(session, 0), Callback6(1, session, item))
}

/** Shows the logical queue as it now stands (its entries, the playing one's position). */
private fun PlayerViewModel.publishChangedStateLocked(reason: String) {
    val queue = prefetch ?: return
    val entries = queue.tracks.map { track ->
        QueueEntry2(PlaybackSession.keyOf(track), track.title, track.artist, resolveArtwork(track.artwork, 320)?.url, track.duration)
    }
    val state = playback.state.value as MediaTransition
    val playing = entries.indexOfFirst { it.mediaId == state.mediaId }
    playback.state.updateState(null, MediaTransition.copy(state, null, null, null, null, false, false, null, 0L, 0L, entries,
        if (playing >= 0) playing else state.logicalIndex, false, 0, null, null, null, null, false, 523775 and 1024.inv()))
    DiagnosticsLog.log(logger, "Player", "QUEUE_PUBLISH reason=$reason size=${entries.size}", null, 12)
}
