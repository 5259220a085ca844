@file:JvmName("ActiveServerLoad")

package unnamed

import androidx.lifecycle.viewModelScope
import com.brirovik.music.tv.BrirovikApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Shows the active server (PlayerViewModel.restoreHomeCache) and loads its library: the password
 * is unsealed from the credential store and kept as the credential of the server's calls, then the
 * newest albums, the albums by name (the first 500) and the playlists are read at once. A list
 * that failed keeps what is shown; when all three fail, the first failure is the library error.
 */
fun load(viewModel: PlayerViewModel, server: ConfigHolder): Job = viewModel.viewModelScope.launch {
    val uiState = viewModel.uiState
    val credential = try {
        // The Application's one credential store (its key is created under that store's lock).
        ((viewModel.playback.context.applicationContext as BrirovikApplication).networkHolder.value as PreferenceStore2).readPassword(server.credentialRef)
    } catch (readError: Exception) {
        null
    }
    if (credential == null) {
        uiState.value = uiState.value.forServer(server, false, null, null, null,
            viewModel.text("The stored password could not be read. Enter it again.", "无法读取已保存的密码，请重新输入。"))
        return@launch
    }
    viewModel.activeServerId = credential
    uiState.value = uiState.value.forServer(server, true, null, null, null, null)
    val account = ServerAccount(server.id, server.baseUrl, server.username)
    val newest = async { viewModel.repository.getAlbumList2(account, credential, "newest", 0, 20) }
    val albums = async { viewModel.repository.getAlbumList2(account, credential, "alphabeticalByName", 0, 500) }
    val playlists = async { viewModel.repository.getPlaylists(account, credential) }
    val results = listOf(newest.await(), albums.await(), playlists.await())
    // Another server became active while these loaded: its own load shows its data.
    if (viewModel.activeServer?.id != server.id) return@launch
    val error = if (results.all { it is Failure2 }) (results[0] as Failure2).message else null
    uiState.value = uiState.value.forServer(server, false, listOf(results[0]), listOf(results[1]), listOf(results[2]), error)
}

private fun listOf(result: RemoteResult): List<*>? = (result as? Success)?.data as List<*>?

/** The state with the server's identity, the loading flag and error, and the lists given (null keeps the shown one). */
private fun LibraryUiState.forServer(server: ConfigHolder, loading: Boolean, recentlyAdded: List<*>?, albums: List<*>?, playlists: List<*>?, errorMessage: String?) =
    LibraryUiState(server.id, server.displayName, server.username, loading, recentlyAdded ?: this.recentlyAdded, recentlyPlayed,
        albums ?: this.albums, artists, playlists ?: this.playlists, localPlaylists, favoriteTracks, favoritesLoading, recommendations,
        recommendationsLoading, homeRecommendations, homeRecommendationsLoading, nowPlayingSimilar, playlistActionMessage, playbackNotice,
        artistsFullyLoaded, errorMessage, detailLoading, detail, detailError, collection, collectionLoading, collectionError, collectionAlbums,
        searchQuery, searchLoading, searchResults, searchError, searchHistory, lyrics, lyricsLoading, lyricsError, lyricsTrackKey,
        lxCatalogLoading, lxCatalogAvailable, lxFeaturedTracks, lxPlaylists, lxCharts, lxResolverSections)
