/*
 * Starts a track list as a logical queue. Every track becomes a queue entry. Then only the
 * selected track's source is resolved, and the player is opened with that one media item inside
 * the full logical queue. Progress lives in a PrefetchState of ready, failed and in-flight index
 * sets, which is stored on the player. The run's generation is compared with the player's
 * generation after the suspending resolve and again under the queue mutex, so a run stops once a
 * newer one has started. With deferredOpen, a failed resolve restores the earlier queue snapshot
 * and keeps the user on the page, while success opens the now-playing view.
 */
package unnamed

import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Runs as a suspending block that receives a coroutine scope. startIndex is clamped only for the
 * immediate placeholder state; later it is used directly to index list. existingQueue is the state
 * put back when a deferred open fails.
 */
class PlaylistPlayCoroutine(
    private val list: java.util.ArrayList<TrackInfo>,
    private val deferredOpen: Boolean,
    private val player: PlayerViewModel,
    private val startIndex: Int,
    private val shuffle: Boolean,
    private val generation: Long,
    private val routes: List<Int>,
    private val existingQueue: PrefetchState?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val language = player.language
        val playback = player.playback
        val logger = player.logger

        // Each entry is keyed as provider:id and uses a 320-sized artwork lookup. The same mapping
        // is rebuilt under the lock from the stored state's tracks.
        val entriesList = java.util.ArrayList<QueueEntry2>()
        for (track in list) {
            val source = track.source
            val key = source.provider + ":" + source.id
            val artwork = player.resolveArtwork(track.artworkId, 320)
            val artworkUrl = artwork?.url
            entriesList.add(QueueEntry2(key, track.title, track.artist, artworkUrl, track.duration))
        }

        if (!deferredOpen) {
            if (entriesList.isNotEmpty()) {
                // Without deferred open, the UI gets a state for the selected entry before any
                // source resolves. clamp keeps the selection inside the list: startIndex 7 with 5
                // entries selects index 4.
                val selected = MathUtils.clamp(startIndex, 0, entriesList.size - 1)
                val entry = entriesList[selected]
                val order = if (shuffle) PlayOrder.SHUFFLE else PlayOrder.SEQUENTIAL
                playback.playOrder = order
                val stateFlow = playback.state
                // The transition carries the whole entry list and the selected index, so every
                // track can be shown before any media is loaded.
                val transition = MediaTransition(entry.key, entry.title, entry.artist, entry.artworkUrl, null, 0L, 0L, entriesList, selected, true, false, order, null, null, null, 504272)
                stateFlow.value = transition
                val playbackLogger = playback.logger
                if (playbackLogger != null) {
                    playbackLogger.log("Player",
                        "QUEUE_CREATED stage=true mediaCount=0 logicalCount=" + entriesList.size + " start=" + selected + " logical=true mode=" + playback.playOrder.name)
                }
            }
        }

        logger.log("Player",
            "QUEUE_CONTEXT_CREATED context=logical-router count=" + entriesList.size + " start=" + startIndex + " shuffle=" + shuffle + " deferredOpen=" + deferredOpen)

        // The sets keep insertion order. The in-flight set starts empty and is not changed by this
        // method.
        val readySet = LinkedHashSet<Int>()
        val failedSet = LinkedHashSet<Int>()
        val inFlightSet = LinkedHashSet<Int>()
        val queue = PrefetchState(generation, list, readySet, failedSet, inFlightSet, routes)

        // In deferred mode the earlier prefetch state stays on the player until the source
        // resolves. The locked block below falls back to this local queue.
        if (!deferredOpen) {
            player.prefetch = queue
        }

        try {
            val track = list[startIndex]
            val startMessage = "PREFETCH_START generation=" + generation + " reason=initial-selected index=" + startIndex + " title=" + StringUtils.truncate(track.title, 100)
            logger.log("Player", startMessage)

            // resolveSource suspends, and a newer request may raise the player's generation
            // meanwhile. In that case this run returns without touching shared state.
            val resolved = player.resolveSource(track, generation)
            if (generation != player.generation) {
                return
            }

            // A null result means no playable source was found for the start track. The index is
            // recorded as failed before either the deferred or the immediate branch runs.
            if (resolved == null) {
                val failed = queue.failedIndices
                failed.add(startIndex)
                val title = track.title
                logger.log("Player", "TRACK_SKIPPED reason=initial-source-exhausted index=" + startIndex + " title=" + StringUtils.truncate(title, 100), "WARN")
                logger.log("Player", "PREFETCH_FAILED generation=" + generation + " reason=initial-selected index=" + startIndex + " title=" + StringUtils.truncate(title, 100), "WARN")
                // In deferred mode the earlier snapshot is restored and a 4.5-second notice is
                // shown instead of changing screens.
                if (deferredOpen) {
                    updateQueueSnapshot(player, existingQueue, generation)
                    player.showNotice(4500L, Messages.localized(language.current(),
                        "No playable source is available for this song. Try another song or source.",
                        "\u8fd9\u9996\u6b4c\u6682\u65f6\u6ca1\u6709\u53ef\u7528\u97f3\u6e90\uff0c\u53ef\u4ee5\u76f4\u63a5\u9009\u62e9\u5176\u4ed6\u6b4c\u66f2\u6216\u97f3\u6e90\u3002"))
                    logger.log("Player", "MANUAL_PLAY_RESOLVE failed generation=" + generation + " index=" + startIndex + " stayOnPage=true title=" + StringUtils.truncate(title, 100), "WARN")
                    return
                }
                // A skip is scheduled only when another track exists, so a one-track list shows
                // the message alone. Each case has two texts, and the current language picks
                // between them.
                val hasNext = list.size > 1
                val skipMessage = Messages.localized(language.current(),
                    if (hasNext) "No playable source is available for this song. Skipping to the next song in 5 seconds\u2026"
                    else "No playable source is available for this song.",
                    if (hasNext) "\u8fd9\u9996\u6b4c\u6682\u65f6\u627e\u4e0d\u5230\u53ef\u64ad\u653e\u97f3\u6e90\uff0c5 \u79d2\u540e\u81ea\u52a8\u8df3\u5230\u4e0b\u4e00\u9996\u2026"
                    else "\u8fd9\u9996\u6b4c\u6682\u65f6\u627e\u4e0d\u5230\u53ef\u64ad\u653e\u97f3\u6e90\u3002")
                playback.showMessage(skipMessage)
                if (hasNext) {
                    logger.log("Player", "AUTO_SKIP countdownMs=5000 reason=initial-source-exhausted index=" + startIndex, "WARN")
                    player.scheduleSkip(5000L, "initial-source-exhausted", true)
                }
                return
            }

            val mutex = player.queueMutex
            // -1 means a newer generation took over while waiting for the lock
            val count = mutex.withLock {
                // The generation is checked again inside the lock, because a newer run can replace
                // the player state between the first check and getting the mutex.
                if (generation != player.generation) {
                    -1
                } else {
                    // A state already stored for this generation is reused, so its failed and
                    // in-flight sets carry over; otherwise the local queue is used. Ready is then
                    // reset to just the start index.
                    val state = player.prefetch?.takeIf { it.generation == generation } ?: queue
                    state.readyIndices.clear()
                    state.readyIndices.add(startIndex)
                    player.prefetch = state
                    val queueEntries = java.util.ArrayList<QueueEntry2>()
                    for (item in state.tracks) {
                        val source = item.source
                        val key = source.provider + ":" + source.id
                        val artwork = player.resolveArtwork(item.artworkId, 320)
                        val artworkUrl = artwork?.url
                        queueEntries.add(QueueEntry2(key, item.title, item.artist, artworkUrl, item.duration))
                    }
                    // The player receives one resolved media item at position 0, while the logical
                    // index points into the full list. For example, 10 tracks with startIndex 3
                    // give one media item and a logical queue of 10 at index 3.
                    val media = resolved.media.copy(queueIndex = startIndex)
                    player.playback.openQueue(listOf(media), 0, shuffle, queueEntries, startIndex)
                    queueEntries.size
                }
            }
            if (count < 0) {
                return
            }
            val route = resolved.route
            // pending is the logical count minus the one ready item: 10 tracks log pending=9.
            logger.log("Player",
                "SMART_PLAY playlist first-ready generation=" + generation + " route=" + route + " pending=" + (count - 1) +
                    " lazyLookahead=2 logicalQueue=" + count + " logicalIndex=" + startIndex + " deferredOpen=" + deferredOpen)
            logger.log("Player", "PREFETCH_READY generation=" + generation + " reason=initial-selected index=" + startIndex + " route=" + route)
            if (deferredOpen) {
                logger.log("Player", "MANUAL_PLAY_RESOLVE ready generation=" + generation + " index=" + startIndex + " route=" + route + " openNowPlaying=true")
                player.openNowPlaying()
            }
            // continuePrefetch is called only after the queue is open and the state is stored on
            // the player.
            player.continuePrefetch("first-ready")
        } catch (e: CancellationException) {
            logger.log("Player", "SMART_PLAY playlist cancelled generation=" + generation)
            throw e
        } catch (e: Throwable) {
            val simpleName = e.javaClass.simpleName
            val message = e.message
            val shortMessage = StringUtils.truncate(message ?: "", 320)
            logger.log("Error",
                "SMART_PLAY playlist exception generation=" + generation + " type=" + simpleName + " message=" + shortMessage,
                "ERROR")
            val failureText = Messages.localized(language.current(), "Playlist processing failed. Diagnostics were recorded.",
                "\u64ad\u653e\u5217\u8868\u5904\u7406\u5931\u8d25\uff0c\u8bca\u65ad\u65e5\u5fd7\u5df2\u8bb0\u5f55\u3002")
            if (deferredOpen) {
                updateQueueSnapshot(player, existingQueue, generation)
                player.showNotice(4500L, failureText)
                logger.log("Player", "MANUAL_PLAY_RESOLVE exception generation=" + generation + " stayOnPage=true", "ERROR")
                return
            }
            playback.showMessage(failureText)
        }
    }

    companion object {
        // Keeps the earlier prefetch state (moved to this generation) only while a logical queue is active
        @JvmStatic
        fun updateQueueSnapshot(player: PlayerViewModel, snapshot: PrefetchState?, generation: Long) {
            player.prefetch =
                if (snapshot != null && (player.playback.state.value as MediaTransition).explicitQueue) snapshot.copy(generation = generation) else null
        }
    }
}

// The names this file calls members by, for the members they stand for in the tree.
private val PlayerViewModel.language get() = settingsStore
private fun ResourceProvider.current() = language()
private val TrackInfo.source get() = id
private val TrackInfo.artworkId get() = artwork
private val SourceId.provider get() = source
private val SourceId.id get() = remote
private val QueueEntry2.key get() = mediaId
private val Pair<QueueSource, String>.media get() = first
private val Pair<QueueSource, String>.route get() = second
private fun QueueSource.copy(queueIndex: Int) = QueueSource.copy(this, null, null, null, queueIndex, 1 or 4 or 8)
private fun PlaybackSession.openQueue(media: List<QueueSource>, startIndex: Int, shuffle: Boolean, queue: List<QueueEntry2>, logicalIndex: Int) =
    setQueue(media, startIndex, shuffle, queue, logicalIndex)
private fun PlaybackSession.showMessage(message: String) = reportError(message)
private fun PlayerViewModel.scheduleSkip(delayMs: Long, reason: String, automatic: Boolean) = scheduleAutoNext(delayMs, reason, automatic)
