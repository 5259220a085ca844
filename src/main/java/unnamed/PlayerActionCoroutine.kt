package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.PlayerActionFrames as Token

private suspend fun focusRestore(
    token: Int,
    pendingKeyEpoch: String?,
    composeViewModel: DiagnosticsLog?,
    getScreen: CollectionCallback,
) {
    // Only positive signals trigger a restore.
    if (token <= 0) return
    // A pending key means another restore is responsible for focus.
    if (pendingKeyEpoch != null && !pendingKeyEpoch.isBlank()) return
    Token.frameClock(coroutineContext).awaitFrame(ActionStep(27, 0.toByte()))
    // runCatching turns a focus failure into a warning log instead of propagating it; exactly one
    // of the two logs below is written.
    val restored = runCatching { getScreen.requestFocus() }
    if (restored.isSuccess) {
        composeViewModel?.log(
            category = "Focus",
            message = "Library detail action focus restored signal=$token",
        )
    }
    restored.exceptionOrNull()?.let {
        composeViewModel?.log(
            category = "Focus",
            message = "Library detail action restore failed reason=${it.message}",
            level = "WARN",
        )
    }
}

private suspend fun collectionEntryFocus(
    token: Int,
    getScreen: CollectionCallback,
    collection: CollectionState,
    composeViewModel: DiagnosticsLog?,
    onApplyPlaylistEdit: CloseHandler,
) {
    // Unlike the other restores, this one runs only when token is zero.
    if (token != 0) return
    Token.frameClock(coroutineContext).awaitFrame(DelayStep(0))
    val restored = getScreen.tryRequestFocus()
    composeViewModel?.log(
        category = "Focus",
        message = "COLLECTION_ENTRY_FOCUS collection=$collection target=category result=$restored ${onApplyPlaylistEdit.describe(collection)}",
        level = if (restored) "INFO" else "WARN",
    )
}

private suspend fun restoreLibraryDetail(
    token: Int,
    action: Int?,
    composeViewModel: DiagnosticsLog?,
    pendingKeyEpoch: String?,
    state: ListState,
) {
    // A null index skips the restore before the token is checked.
    val restoreIndex = action ?: return
    if (token <= 0) return
    composeViewModel?.log(
        category = "Focus",
        message = "Library detail restore preparing key=${pendingKeyEpoch ?: "<none>"} index=$restoreIndex signal=$token",
    )
    state.scrollToItem(restoreIndex, 0)
    Token.frameClock(coroutineContext).awaitFrame(DelayStep(20))
}

private suspend fun removeTrack(
    token: Int,
    composeViewModel: PlayerViewModel,
    dispatcher: PlaylistInfo,
    layoutDirection: ItemModel,
    state: String,
) {
    composeViewModel.diagnostics.log(
        category = "Playlist",
        message = "Remove track index=$token from ${dispatcher.title}",
    )
    when (val updated = composeViewModel.playlistRepository.removeTracks(
        owner = layoutDirection.toOwner(),
        language = state,
        playlistId = dispatcher.playlist.id,
        indices = listOf(token),
    )) {
        is Failure2 -> {
            // A failed removal returns here, so no reload or library refresh happens.
            composeViewModel.uiState.updateState(
                null,
                composeViewModel.uiState.value.copy(
                    playbackError = updated.error,
                ),
            )
            return
        }
        is Success -> Unit
    }

    // Reload the playlist so the screen shows the track list after removal.
    when (val refreshed = composeViewModel.playlistRepository.fetchPlaylist(
        owner = layoutDirection.toOwner(),
        language = state,
        playlistId = dispatcher.playlist.id,
    )) {
        is Success -> composeViewModel.uiState.updateState(
            null,
            composeViewModel.uiState.value.copy(
                selectedPlaylist = PlaylistWithSongs(refreshed.value),
                playbackError = null,
            ),
        )
        is Failure2 -> composeViewModel.uiState.updateState(
            null,
            composeViewModel.uiState.value.copy(
                playbackError = refreshed.error,
            ),
        )
    }
    // Runs whether or not the reload above succeeded.
    composeViewModel.refreshLibrary(layoutDirection, state)
}

private suspend fun retryPlayback(
    token: Int,
    composeViewModel: PrefetchState,
    dispatcher: PlayerViewModel,
    layoutDirection: PlayOrder,
    callback: MediaTransition,
) {
    val player = dispatcher.player
    val viewModel = dispatcher.diagnostics
    val items = composeViewModel.tracks
    val generation = composeViewModel.generation
    // Throws if token is outside tracks; callers must pass an index of this snapshot.
    val item = items[token]
    viewModel.log(
        category = "Player",
        message = "RETRY_PLAYBACK resolve generation=$generation index=$token title=${item.title.take(100)}",
    )
    // Clear the penalties of every route recorded for this track so all routes are tried again.
    val retryTrackRoutePrefix = "${PlayerViewModel.queueItemKey(item)}|"
    // filter copies the matching keys into a new list first, so removing them from routePenalties
    // in the loop does not change the collection being iterated.
    val clearedRetryRoutes = dispatcher.routePenalties.keys
        .filter { routeKey -> routeKey.startsWith(retryTrackRoutePrefix) }
    val retryTrackRouteKeys = mutableListOf<String>()
    clearedRetryRoutes.forEach { routeKey ->
        retryTrackRouteKeys += routeKey
        dispatcher.routePenalties.remove(routeKey)
    }
    if (retryTrackRouteKeys.isNotEmpty()) {
        viewModel.log(
            category = "SourceHealth",
            message = "SOURCE_HEALTH track-penalty-clear reason=manual-retry title=${item.title.take(100)} routes=${retryTrackRouteKeys.size}",
        )
    }
    val routeFailures = composeViewModel.failedIndices
    // Cleared before resolving so a retry starts clean; it is added back only if resolution fails.
    routeFailures.remove(token)
    val resolved = dispatcher.resolvePlayback(item, generation)
    // Throws if the coroutine was cancelled while resolving, so a cancelled retry never touches
    // the queue.
    coroutineContext.ensureActive()
    // A newer playback generation makes this result stale.
    if (generation != dispatcher.playbackGeneration) return
    if (resolved == null) {
        routeFailures.add(token)
        player.showError(
            Messages.localize(
                dispatcher.preferences.language(),
                "No playable source is available for this song.",
                "\u8fd9\u9996\u6b4c\u6682\u65f6\u627e\u4e0d\u5230\u53ef\u64ad\u653e\u97f3\u6e90\u3002",
            )
        )
        viewModel.log(
            category = "Player",
            message = "RETRY_PLAYBACK failed generation=$generation index=$token",
            level = "WARN",
        )
        return
    }

    composeViewModel.resolvedIndices.add(token)
    // Ensures a successful index is never left in failedIndices.
    routeFailures.remove(token)
    // The queue holds only the resolved track at position 0; startIndex keeps its index in the
    // original track list.
    dispatcher.player.setQueue(
        listOf(
            resolved.item.copy(
                startIndex = token,
            )
        ),
        0,
        layoutDirection == PlayOrder.SHUFFLE,
        callback.repeatMode,
        token,
    )
    player.setPlayOrder(layoutDirection)
    viewModel.log(
        category = "Player",
        message = "RETRY_PLAYBACK ready generation=$generation index=$token route=${resolved.route}",
    )
    dispatcher.markPlaybackChanged("manual-retry")
}


// The entry points: the screens and the view model run these bodies (the first commit's own, private
// to this file) through them.

/** Back in a library detail with no track to return to (no pending key), its action (Play All) takes the focus again. */
suspend fun restoreDetailActionFocus(signal: Int, pendingKey: String?, log: DiagnosticsLog?, action: CollectionCallback) =
    focusRestore(signal, pendingKey, log, action)

/** A library collection shown before any detail was opened (signal 0): the open collection's tag takes the focus. */
suspend fun focusCollectionEntry(signal: Int, tag: CollectionCallback, collection: CollectionState, log: DiagnosticsLog?, filters: CloseHandler) =
    collectionEntryFocus(signal, tag, collection, log, filters)

/** Back in a library detail with a track to return to: its list scrolls to the track's row first. */
suspend fun scrollDetailToRestore(signal: Int, index: Int?, log: DiagnosticsLog?, pendingKey: String?, list: ListState) =
    restoreLibraryDetail(signal, index, log, pendingKey, list)

/** A server playlist's track row's Remove: the server's updatePlaylist drops the track at index, then the playlist and the library are read again. */
suspend fun PlayerViewModel.removeServerPlaylistTrack(index: Int, playlist: PlaylistInfo, server: ItemModel, credential: String) =
    removeTrack(index, this, playlist, server, credential)

/** The "Playback unavailable" card's Retry on a logical queue entry: every route is tried again for it. */
suspend fun PlayerViewModel.retryQueueEntry(index: Int, queue: PrefetchState, order: PlayOrder, state: MediaTransition) =
    retryPlayback(index, queue, this, order, state)

// The names these bodies call things by, each handing on to the member it stands for in the tree.

/** A frame wait: the frame clock of the coroutine's context, whose withFrameNanos the bodies await. */
private object PlayerActionFrames {
    fun frameClock(context: CoroutineContext): MonotonicFrameClock =
        checkNotNull(context[MonotonicFrameClock]) { "A MonotonicFrameClock is not available in this CoroutineContext." }
}

private suspend fun MonotonicFrameClock.awaitFrame(onFrame: (Long) -> Unit) = withFrameNanos(onFrame)

/** A frame wait's callback: it only marks the frame. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
private fun ActionStep(kind: Int, flag: Byte): (Long) -> Unit = { }

private fun DiagnosticsLog.log(category: String, message: String, level: String? = null) =
    DiagnosticsLog.log(this, category, message, level, if (level == null) 12 else 8)

private suspend fun ListState.scrollToItem(index: Int, offset: Int) = real.scrollToItem(index, offset)

private val PlayerViewModel.diagnostics get() = logger
private val PlayerViewModel.player get() = playback
private val PlayerViewModel.preferences get() = settingsStore
private val PlayerViewModel.playbackGeneration get() = generation

/** The server's playlists as these bodies reach them: the track removal (updatePlaylist) and a playlist with its songs (getPlaylist). */
private val PlayerViewModel.playlistRepository get() = ServerPlaylists(repository)

private class ServerPlaylists(private val client: NetworkClient) {
    suspend fun removeTracks(owner: ServerAccount, language: String, playlistId: String, indices: List<Int>) =
        client.updatePlaylist(owner, language, playlistId, "", emptyList(), indices.map { it.toString() })

    suspend fun fetchPlaylist(owner: ServerAccount, language: String, playlistId: String) = client.getPlaylist(owner, language, playlistId)
}

private fun ItemModel.toOwner() = (this as ConfigHolder).let { ServerAccount(it.id, it.baseUrl, it.username) }
private val PlaylistInfo.title get() = name
private val PlaylistInfo.playlist get() = sourceId
private val SourceId.id get() = remote
private val Success.value get() = data
private val Failure2.error get() = message

@Suppress("FunctionName")
private fun PlaylistWithSongs(value: Any?) = PlaylistPage(value as PlaylistWithSongs)

private fun MutableStateFlow<LibraryUiState>.updateState(expected: Any?, value: LibraryUiState) {
    this.value = value
}

/**
 * The state with the playlist message (playbackError, position 17) and, when given, the open
 * detail (selectedPlaylist, position 22) replaced.
 */
private fun LibraryUiState.copy(playbackError: String?, selectedPlaylist: PlaylistPage? = null): LibraryUiState =
    LibraryUiState.`copy$default`(this, null, null, null, null, null, null, null, false, null, false, null, false, null, playbackError, null, false,
        null, false, selectedPlaylist, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, false, null, null, null,
        (1 shl 17).inv() and (if (selectedPlaylist != null) (1 shl 22).inv() else -1), 0x7FF)

/** The server's playlists read again and shown (getPlaylists). */
private suspend fun PlayerViewModel.refreshLibrary(server: ItemModel, credential: String) {
    val result = repository.getPlaylists(server.toOwner(), credential)
    if (result is Success) showServerPlaylists(result.data as List<*>)
}

/** The routes excluded for each track after a failure (pendingRouteMap: mediaId to its routes), keyed "mediaId|provider|source". */
private val PlayerViewModel.routePenalties get() = RoutePenalties(pendingRouteMap)

private class RoutePenalties(private val byTrack: MutableMap<Any?, Any?>) {
    val keys: List<String>
        get() = byTrack.flatMap { (mediaId, routes) -> (routes as Set<*>).map { "$mediaId|" + (it as ExcludedRoute).let { r -> "${r.provider}|${r.source}" } } }

    fun remove(key: String) {
        for ((mediaId, routes) in byTrack) {
            (routes as MutableSet<*>).removeIf { "$mediaId|" + (it as ExcludedRoute).let { r -> "${r.provider}|${r.source}" } == key }
        }
    }
}

private val PrefetchState.resolvedIndices get() = readyIndices

/** A track's stream resolved anew (smart play) with the route it came by. */
private class ResolvedPlayback(val item: QueueSource, val route: String)

private suspend fun PlayerViewModel.resolvePlayback(track: TrackInfo, generation: Long) =
    resolveSource(track, generation)?.let { ResolvedPlayback(it.first, it.second) }

/** The resolved entry at logical position startIndex. */
private fun QueueSource.copy(startIndex: Int) = QueueSource.copy(this, null, null, null, startIndex, 1 or 4 or 8)

private fun PlaybackSession.showError(message: String) = reportError(message)

/**
 * The player's queue set to the resolved entries with the logical queue shown kept (an explicit
 * queue, so Previous and Next go on through it) at startLogicalIndex. The repeat mode is the
 * player's own and stays.
 */
@Suppress("UNUSED_PARAMETER")
private fun PlaybackSession.setQueue(contexts: List<QueueSource>, startIndex: Int, shuffle: Boolean, repeatMode: Int, startLogicalIndex: Int) =
    setQueue(contexts, startIndex, shuffle, (state.value as MediaTransition).queue as List<QueueEntry2>, startLogicalIndex)

/** After a retry the prefetch goes on ahead of the entry now playing. */
private fun PlayerViewModel.markPlaybackChanged(reason: String) = continuePrefetch(reason)
