@file:JvmName("ActiveServerLoad")

package unnamed

import androidx.lifecycle.viewModelScope
import com.brirovik.music.tv.BrirovikApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Shows the active server (PlayerViewModel.restoreHomeCache) and loads its library: first the rows
 * the library cache ("library_cache_v1") kept for this server, so they show before the server
 * answers; then the password is unsealed from the credential store and kept as the credential of
 * the server's calls, and HomeCacheSaver refreshes the rows from the server and stores them again.
 */
fun load(viewModel: PlayerViewModel, server: ConfigHolder): Job = viewModel.viewModelScope.launch {
    val uiState = viewModel.uiState
    val application = viewModel.playback.context.applicationContext as BrirovikApplication
    restore(viewModel, server, application.prefsHolder.value as LibraryCache)
    val credential = try {
        // The Application's one credential store (its key is created under that store's lock).
        (application.networkHolder.value as PreferenceStore2).readPassword(server.credentialRef)
    } catch (readError: Exception) {
        null
    }
    if (credential == null) {
        uiState.value = uiState.value.forServer(server, false, errorMessage =
            viewModel.text("The stored password could not be read. Enter it again.", "无法读取已保存的密码，请重新输入。"))
        return@launch
    }
    viewModel.activeServerId = credential
    uiState.value = uiState.value.forServer(server, true)
    HomeCacheSaver(viewModel, server, ServerAccount(server.id, server.baseUrl, server.username), credential).invoke(this)
}

/**
 * The server's rows from the library cache: recent albums, albums, artists, playlists, its
 * favorites (kept as its starred songs beside the songs liked here) and similar songs. A server
 * with nothing cached starts with empty rows, so another server's rows never show under it.
 */
private fun restore(viewModel: PlayerViewModel, server: ConfigHolder, cache: LibraryCache) {
    val json = try {
        cache.preferences.getString(server.id, null)?.let(::JSONObject)
    } catch (error: Exception) {
        DiagnosticsLog.log(viewModel.logger, "Cache", "Home metadata cache unreadable server=${server.id} reason=${error.javaClass.simpleName}", "WARN", 8)
        null
    }
    fun list(key: String, parse: (org.json.JSONArray, String) -> List<*>): List<*> =
        json?.optJSONArray(key)?.let { runCatching { parse(it, server.id) }.getOrNull() }.orEmpty()
    viewModel.uiState.value = viewModel.uiState.value.forServer(server, false, recentlyAdded = list("recent", LibraryCache::parseAlbums),
        albums = list("albums", LibraryCache::parseAlbums), artists = list("artists", LibraryCache::parseArtists),
        playlists = list("playlists", LibraryCache::parsePlaylists), recommendations = list("recommendations", LibraryCache::parseSongs))
    viewModel.cachedHomeEntries = list("favorites", LibraryCache::parseSongs)
    viewModel.publishFavorites()
    if (json != null) {
        DiagnosticsLog.log(viewModel.logger, "Cache", "Home metadata cache restored server=${server.id} savedAt=${json.optLong("savedAt")}", null, 12)
    }
}

/** The state with the server's identity, the loading flag and error, and the lists given (null keeps the shown one; recommendations are Discover's). */
private fun LibraryUiState.forServer(server: ConfigHolder, loading: Boolean, recentlyAdded: List<*>? = null, albums: List<*>? = null,
    artists: List<*>? = null, playlists: List<*>? = null, recommendations: List<*>? = null, errorMessage: String? = null) =
    LibraryUiState(server.id, server.displayName, server.username, loading, recentlyAdded ?: this.recentlyAdded, recentlyPlayed,
        albums ?: this.albums, artists ?: this.artists, playlists ?: this.playlists, localPlaylists, favoriteTracks, favoritesLoading,
        this.recommendations, recommendationsLoading, recommendations ?: homeRecommendations, homeRecommendationsLoading, nowPlayingSimilar,
        playlistActionMessage, playbackNotice, artistsFullyLoaded, errorMessage, detailLoading, detail, detailError, collection,
        collectionLoading, collectionError, collectionAlbums, searchQuery, searchLoading, searchResults, searchError, searchHistory, lyrics,
        lyricsLoading, lyricsError, lyricsTrackKey, lxCatalogLoading, lxCatalogAvailable, lxFeaturedTracks, lxPlaylists, lxCharts,
        lxResolverSections)
