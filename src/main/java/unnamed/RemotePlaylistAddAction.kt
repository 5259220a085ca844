/*
 * Adds a batch of tracks to a server playlist and, when asked, plays that playlist from the first
 * added track. invoke sends the track ids through addTracks and shows either the failure message
 * or a count in the UI state's notice. It then re-reads the server's playlists, and only after
 * that, if playAfter is set with a playAfterId, loads the playlist and hands its songs to
 * playTracks. The private extensions below map the names invoke uses onto the view model,
 * repository and state members.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RemotePlaylistAddAction(
    private val manager: PlayerViewModel,
    private val item: ItemModel,
    private val source: String,
    private val playlist: PlaylistInfo,
    private val tracks: ArrayList<TrackInfo>,
    private val playAfter: Boolean,
    private val playAfterId: Long?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val playlistKey = playlist.key
        val playlistName = playlist.name
        val resources = manager.uiState
        // The playlist's remote id names the target; the track ids go in the batch's order, with
        // an empty list of ids to remove.
        val added = manager.repository.addTracks(
            item.toAccount(),
            source,
            playlistKey.id,
            trackIds = tracks.map { track -> track.item.id },
        )
        when (added) {
            is Failure2 -> {
                // A failed add shows the repository's message and stops before logging, refreshing
                // or playing.
                resources.value = resources.value.copy(notice = added.message)
                return
            }
            is Success -> Unit
        }
        manager.logger.log("Playlist", "BATCH_PLAYLIST_ADD remote committed count=${tracks.size} playlist=${playlistName.sanitiseForLog(100)} playAfter=$playAfter")
        // The notice counts the tracks sent, not the playlist's new size: three tracks give "Added
        // 3 songs to ‘name’".
        resources.value = resources.value.copy(
            notice = manager.resources.get().pick("Added ${tracks.size} songs to ‘$playlistName’", "已加入 ${tracks.size} 首歌曲到「$playlistName」")
        )
        // The refresh runs before the optional play, so the new contents are shown even when
        // nothing plays.
        manager.refreshPlaylist(item, source)
        // With playAfter false or no play request generation, the method ends after the refresh.
        if (!playAfter || playAfterId == null) return
        when (val loaded = manager.repository.loadPlaylist(item.toAccount(), source, playlistKey.id)) {
            is Success -> {
                // Plays only if isCurrentGeneration accepts playAfterId under the
                // remote-playlist-add-play tag.
                if (manager.isCurrentGeneration(playAfterId, "remote-playlist-add-play")) {
                    val firstAddedTrack = tracks.firstOrNull()
                    // Matches by id alone: with [B, C] added to a loaded [A, B, C], B sits at
                    // index 1 and play starts there; an id not found (-1) or an empty batch gives
                    // 0.
                    val startIndex = if (firstAddedTrack != null) {
                        (loaded.value as PlaylistWithSongs).tracks.indexOfFirst { it.item.id == firstAddedTrack.item.id }.takeIf { it >= 0 } ?: 0
                    } else {
                        0
                    }
                    // The loaded songs, not the batch, become the queue, so play runs on through
                    // the whole playlist.
                    manager.openPlaylistAt((loaded.value as PlaylistWithSongs).tracks, startIndex, newTab = false, deferredOpen = false, batchGeneration = playAfterId)
                }
            }
            is Failure2 -> manager.logger.log(
                "Playlist",
                "BATCH_PLAYLIST_PLAY failed playlist=${playlistName.sanitiseForLog(100)} reason=${loaded.message.sanitiseForLog(180)}",
                level = "WARN"
            )
        }
    }
}

// The names this file calls members by, for the members they stand for in the tree.
private val PlaylistInfo.key get() = sourceId
private val SourceId.id get() = remote
private val TrackInfo.item get() = id
private val PlaylistWithSongs.tracks get() = songs
private val Success.value get() = data
private val PlayerViewModel.resources get() = java.util.function.Supplier { this }
private fun PlayerViewModel.pick(english: String, chinese: String) = text(english, chinese)
private fun DiagnosticsLog.log(tag: String, message: String, level: String) = log(tag, message, level)
private fun String.sanitiseForLog(max: Int) = StringUtils.truncate(this, max)
/**
 * Throws ClassCastException when the item is not a ConfigHolder; the account takes its id, base
 * URL and username.
 */
private fun ItemModel.toAccount() = (this as ConfigHolder).let { ServerAccount(it.id, it.baseUrl, it.username) }

/** Adds songs to a server playlist through updatePlaylist (no name: the playlist keeps its own). */
private suspend fun NetworkClient.addTracks(account: ServerAccount, credential: String, playlistId: String, trackIds: List<String>) =
    updatePlaylist(account, credential, playlistId, "", trackIds, emptyList())

/** A server playlist with its songs (getPlaylist). */
private suspend fun NetworkClient.loadPlaylist(account: ServerAccount, credential: String, playlistId: String) =
    getPlaylist(account, credential, playlistId)

/** Reads the server's playlists again and shows them. */
private suspend fun PlayerViewModel.refreshPlaylist(server: ItemModel, credential: String) {
    val result = repository.getPlaylists(server.toAccount(), credential)
    // A failed read leaves the shown server playlists as they were.
    if (result is Success) showServerPlaylists(result.data as List<*>)
}

/** Plays tracks from startIndex as a new logical queue of play request batchGeneration. */
private fun PlayerViewModel.openPlaylistAt(tracks: List<TrackInfo>, startIndex: Int, newTab: Boolean, deferredOpen: Boolean, batchGeneration: Long) =
    playTracks(tracks, startIndex, false, deferredOpen, batchGeneration)

/** The state with the playlist message (position 17) replaced. */
private fun LibraryUiState.copy(notice: String?): LibraryUiState =
    LibraryUiState.`copy$default`(this, null, null, null, null, null, null, null, false, null, false, null, false, null, notice, null, false,
        null, false, null, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, false, null, null, null,
        0x20000.inv(), 0x7FF)

