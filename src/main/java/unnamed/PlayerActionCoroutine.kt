package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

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
