package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ArtistPlaybackLists as ListUtils
import unnamed.ConfigHolder as ItemModel
import unnamed.LibraryItems as JellyfinItem
import unnamed.TrackInfo as JellyfinSong

/**
 * Loads up to 250 tracks from the first 12 albums of an artist and starts playing them.
 */
internal class ArtistPlaybackLoader(
    private val viewModel: PlayerViewModel,
    private val settings: ItemModel,
    private val query: String,
    private val target: JellyfinItem.Artist,
    private val sessionId: Long,
    private val shuffle: Boolean,
) {
    suspend fun run() {
        val analyticsRouter = FlowUtils.routerFor(settings)

        val artistResult = viewModel.apiClient.fetchArtist(analyticsRouter, query, target.info.id)
        when (artistResult) {
            is Failure2 -> return
            !is Success -> {
                Logger5.unreachable()
                return
            }
            else -> Unit
        }
        // A newer session may have started during the artist fetch; if so, its results are dropped
        // before any album is requested.
        if (!viewModel.isCurrentGeneration(sessionId, "artist-result")) return

        val artistAlbums = ((artistResult as Success).value as ArtistAlbums).albums
        val discography = ListUtils.take(list = artistAlbums, maxItems = 12)
        val playableTracks = mutableListOf<JellyfinSong>()

        for (element in discography) {
            // Checking before and after each album fetch lets a superseded session stop without
            // another network call or adding tracks.
            if (!viewModel.isCurrentGeneration(sessionId, "artist-album-fetch")) return
            val albumId = (element as JellyfinItem.Album).info.id

            // A failed album fetch is skipped, and the remaining albums still contribute tracks.
            when (val albumResult = viewModel.apiClient.fetchAlbum(FlowUtils.routerFor(settings), query, albumId)) {
                is Failure2 -> {}
                !is Success -> {
                    Logger5.unreachable()
                    return
                }
                else -> {
                    val songsInAlbum = ((albumResult as Success).value as AlbumWithSongs).songs
                    CollectionUtils.addAll(playableTracks, songsInAlbum)
                }
            }
            if (!viewModel.isCurrentGeneration(sessionId, "artist-album-result")) return
            // The last album can push the count past 250, for example 240 + 15 = 255; the extra
            // tracks are trimmed below.
            if (playableTracks.size >= 250) break
        }

        // Nothing plays when no album yielded any songs.
        if (playableTracks.isEmpty() || !viewModel.isCurrentGeneration(sessionId, "artist-play-ready")) {
            return
        }

        val trimmedTracks = ListUtils.take(playableTracks, 250)

        viewModel.playTracks(trimmedTracks, 0, shuffle, false, sessionId)
    }
}

/**
 * Plays an artist, shuffled or in order (the artist page's Play All / Shuffle): its first 12
 * albums on the active server, up to 250 tracks, as a new play request.
 */
fun playArtist(viewModel: PlayerViewModel, artist: Artist, shuffle: Boolean): Job? {
    val server = viewModel.activeServer ?: return null
    val credential = viewModel.activeServerId ?: return null
    val generation = viewModel.beginPlayIntent(if (shuffle) "artist-shuffle" else "artist-play", null)
    viewModel.loadJob?.cancel()
    return viewModel.viewModelScope.launch {
        ArtistPlaybackLoader(viewModel, server, credential, artist, generation, shuffle).run()
    }.also { viewModel.loadJob = it }
}

/** Kotlin's take under the name and parameter names the loader calls it by. */
internal object ArtistPlaybackLists {
    fun <T> take(list: List<T>, maxItems: Int): List<T> = list.take(maxItems)
}

// The names the loader calls members by, pointed at the real members: its API client is the
// view model's Subsonic client, whose getArtist and getAlbum take the item's remote id.
private val PlayerViewModel.apiClient get() = repository
private suspend fun NetworkClient.fetchArtist(router: ServerAccount, credential: String, id: SourceId) = getArtist(router, credential, id.remote)
private suspend fun NetworkClient.fetchAlbum(router: ServerAccount, credential: String, id: SourceId) = getAlbum(router, credential, id.remote)
private val Success.value get() = data
