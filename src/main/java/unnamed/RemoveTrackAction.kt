package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * A playlist track row's Remove: the track at itemIndex leaves the playlist, a local one on the
 * device, a server one through the server's updatePlaylist (songIndexToRemove), after which the
 * open playlist shows its songs as the server has them.
 */
class RemoveTrackAction(private val viewModel: PlayerViewModel, private val playlist: PlaylistInfo?, private val itemIndex: Int) : Function0Lambda {
    override fun invoke(): Any? {
        val playlist = playlist ?: return Unit
        if (playlist.sourceId.source == "gulu-local-playlist") {
            DiagnosticsLog.log(viewModel.logger, "Playlist", "Remove track index=$itemIndex from ${playlist.name}", null, 12)
            val records = viewModel.playlistStore.playlists.map { record ->
                record as PlaylistRecord
                if (record.id != playlist.sourceId.remote || itemIndex !in record.tracks.indices) record
                else PlaylistRecord(record.id, record.name, record.createdAt, System.currentTimeMillis(), record.tracks.filterIndexed { i, _ -> i != itemIndex })
            }
            viewModel.playlistStore.savePlaylists(ArrayList(records))
            // The rows kept on the device are read again, the changed playlist among them.
            viewModel.reloadDeviceRows()
            return Unit
        }
        val server = viewModel.activeServer ?: return Unit
        val credential = viewModel.activeServerId ?: return Unit
        // The first commit's removal (PlayerActionCoroutine.kt): it logs, removes, reads the playlist again.
        viewModel.viewModelScope.launch { viewModel.removeServerPlaylistTrack(itemIndex, playlist, server, credential) }
        return Unit
    }
}
