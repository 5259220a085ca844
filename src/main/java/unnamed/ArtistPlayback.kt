@file:JvmName("ArtistPlayback")

package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The artist detail's Play All and Shuffle: the songs of the artist's first 12 albums (at most 250)
 * as one queue, for a new play request; a newer request drops it. The first commit's body for this
 * is ArtistPlaybackLoader, which is not in the build yet.
 */
fun playArtist(viewModel: PlayerViewModel, detail: ArtistAlbums, shuffle: Boolean): Job? {
    val server = viewModel.activeServer ?: return null
    val credential = viewModel.activeServerId ?: return null
    val generation = viewModel.beginPlayIntent(if (shuffle) "artist-shuffle" else "artist-play-all", detail.artist.id.remote)
    return viewModel.viewModelScope.launch {
        val account = ServerAccount(server.id, server.baseUrl, server.username)
        val tracks = ArrayList<TrackInfo>()
        for (album in detail.albums.take(12)) {
            if (!viewModel.isCurrentGeneration(generation, "artist-album-fetch")) return@launch
            val result = viewModel.repository.getAlbum(account, credential, (album as Album).id.remote)
            if (result is Success) tracks += (result.data as AlbumWithSongs).songs
            if (tracks.size >= 250) break
        }
        if (tracks.isEmpty() || !viewModel.isCurrentGeneration(generation, "artist-play-ready")) return@launch
        viewModel.playTracks(tracks.take(250), if (shuffle) tracks.take(250).indices.random() else 0, shuffle, false, generation)
    }
}
