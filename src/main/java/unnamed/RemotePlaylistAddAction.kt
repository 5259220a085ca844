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
        // Only track ids are sent, not sources.
        val added = manager.repository.addTracks(
            item.toAccount(),
            source,
            playlistKey.id,
            trackIds = tracks.map { track -> track.item.id },
        )
        when (added) {
            is RemoteResult.Failure -> {
                // On failure the message becomes the notice, and the refresh and playback steps
                // are skipped.
                resources.value = resources.value.copy(notice = added.message)
                return
            }
            is RemoteResult.Success -> Unit
        }
        manager.logger.log("Playlist", "BATCH_PLAYLIST_ADD remote committed count=${tracks.size} playlist=${playlistName.sanitiseForLog(100)} playAfter=$playAfter")
        resources.value = resources.value.copy(
            notice = manager.resources.get().pick("Added ${tracks.size} songs to ‘$playlistName’", "已加入 ${tracks.size} 首歌曲到「$playlistName」")
        )
        manager.refreshPlaylist(item, source)
        // Playback needs both playAfter and a generation. Without either, the add still completes.
        if (!playAfter || playAfterId == null) return
        when (val loaded = manager.repository.loadPlaylist(item.toAccount(), source, playlistKey.id)) {
            is RemoteResult.Success -> {
                // The generation is checked after the remote load, so a batch started during the
                // load takes over.
                if (manager.isCurrentGeneration(playAfterId, "remote-playlist-add-play")) {
                    val firstAddedTrack = tracks.firstOrNull()
                    val startIndex = if (firstAddedTrack != null) {
                        (loaded.value as PlaylistWithSongs).tracks.indexOfFirst { it.item.id == firstAddedTrack.item.id }.takeIf { it >= 0 } ?: 0
                    } else {
                        0
                    }
                    manager.openPlaylistAt((loaded.value as PlaylistWithSongs).tracks, startIndex, newTab = false, autoPlay = false, batchGeneration = playAfterId)
                }
            }
            is RemoteResult.Failure -> manager.logger.log(
                "Playlist",
                "BATCH_PLAYLIST_PLAY failed playlist=${playlistName.sanitiseForLog(100)} reason=${loaded.message.sanitiseForLog(180)}",
                level = "WARN"
            )
        }
    }
}
