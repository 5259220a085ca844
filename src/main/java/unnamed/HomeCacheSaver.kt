package unnamed

import com.brirovik.music.tv.BrirovikApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ConfigHolder as ItemModel
import unnamed.Failure2 as StringUtils2Failure
import unnamed.HomeSuccess as Success
import unnamed.TrackInfo as Song

class HomeCacheSaver(
    val viewModel: PlayerViewModel,
    val session: ItemModel,
    val scope: ServerAccount,
    val sourceKey: String
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val uiState = viewModel.uiState

        // All four requests start before any await, so they run concurrently. Starred songs are
        // awaited later, so the library lists can be published without waiting for them.
        val recentDeferred = coroutineScope.async { viewModel.network.recentAlbums(scope, sourceKey) }
        val albumsDeferred = coroutineScope.async { viewModel.network.albums(scope, sourceKey) }
        val playlistsDeferred = coroutineScope.async { viewModel.network.playlists(scope, sourceKey) }
        val starredDeferred = coroutineScope.async { viewModel.network.starred(scope, sourceKey) }
        val recentResult = recentDeferred.await()
        val albumsResult = albumsDeferred.await()
        val playlistsResult = playlistsDeferred.await()
        // The active server may have changed while awaiting. Returning here keeps another server's
        // results out of the state.
        if (viewModel.activeServer?.id != session.id) return

        // The home error is only shown when every library request failed
        val allFailed = recentResult is StringUtils2Failure &&
            albumsResult is StringUtils2Failure &&
            playlistsResult is StringUtils2Failure
        val firstFailure = sequenceOf(recentResult, albumsResult, playlistsResult)
            .filterIsInstance<StringUtils2Failure>()
            .firstOrNull()
        // Artists are derived from the album list: albums without an artist id are skipped, and
        // the first 24 distinct artist ids are kept.
        val artists = resultList(albumsResult).asSequence()
            .filter { it.artistId != null }
            .distinctBy { it.artistId }
            .take(24)
            .map { it.toArtist(session) }
            .toList()
        val current = uiState.value
        val recentList = resultList(recentResult)
        val albumList = resultList(albumsResult)
        val playlistList = resultList(playlistsResult)
        // An empty list keeps what is already shown, so a failed or empty request does not blank a
        // section. Artists, unlike the others, are always replaced.
        uiState.value = current.copy(
            recentAlbums = recentList.ifEmpty { uiState.value.recentAlbums },
            albums = albumList.ifEmpty { uiState.value.albums },
            artists = artists,
            playlists = playlistList.ifEmpty { uiState.value.playlists },
            refreshingLibrary = true,
            showingCache = false,
            homeError = if (allFailed && firstFailure != null) firstFailure.message else null
        )

        val starredResult = starredDeferred.await()
        // Rechecked after the second suspension, since the server can switch while starred songs
        // load.
        if (viewModel.activeServer?.id != session.id) return

        val starredLoaded = starredResult is Success<*>
        val recentList2 = ((starredResult as? Success<*>)?.data as StarredResult?)?.songs ?: emptyList()
        // A successful starred request replaces the entries even when it is empty. On failure the
        // previous entries stay.
        if (recentList2.isNotEmpty() || starredLoaded) {
            viewModel.cachedHomeEntries = recentList2
        }
        viewModel.smartPlayCount()
        uiState.value = uiState.value.copy(refreshingLibrary = false, loadingRecommendations = true)

        // Recommendations are based on the first starred song with an artist, else on the first artist
        val artistId = recentList2.firstOrNull { !it.artistId.isNullOrBlank() }?.artistId
            ?: artists.firstOrNull()?.id?.value
        // With no artist id there is nothing to base recommendations on, so loading ends without a
        // request.
        if (artistId.isNullOrBlank()) {
            uiState.value = uiState.value.copy(loadingRecommendations = false)
        } else {
            when (val similarResult = viewModel.network.fetch(scope, sourceKey, artistId, 24)) {
                is Success<*> -> {
                    // The fetch suspends, so results are applied only if the same server is still
                    // active.
                    if (viewModel.activeServer?.id == session.id) {
                        val state = uiState.value
                        @Suppress("UNCHECKED_CAST")
                        val unique = (similarResult.data as Iterable<Song>).distinctBy { it.id }
                        uiState.value = state.copy(
                            recommendations = unique.take(20),
                            loadingRecommendations = false
                        )
                    }
                }
                is StringUtils2Failure -> {
                    if (viewModel.activeServer?.id == session.id) {
                        uiState.value = uiState.value.copy(
                            recommendations = emptyList(),
                            loadingRecommendations = false
                        )
                    }
                }
            }
        }

        if (viewModel.activeServer?.id == session.id) {
            val cache = viewModel.cache
            val sourceId = session.id
            val state = uiState.value
            // Favorites may belong to other servers. Only this server's are written under its key.
            val favorites = uiState.value.favorites.filter { it.id.serverId == sourceId }
            val filteredState = state.copy(favorites = favorites)
            // Each section is capped (40 recent, 500 albums, 300 artists, playlists and favorites,
            // 80 recommendations), which bounds the stored JSON.
            val cacheJson = JSONObject()
                .put("savedAt", System.currentTimeMillis())
                .put("recent", JSONArray().apply {
                    filteredState.recentAlbums.take(40).forEach { put(LibraryCache.albumToJson(it)) }
                })
                .put("albums", JSONArray().apply {
                    filteredState.albums.take(500).forEach { put(LibraryCache.albumToJson(it)) }
                })
                .put("artists", JSONArray().apply {
                    filteredState.artists.take(300).forEach { artist ->
                        val artistJson = JSONObject().put("id", artist.id.value).put("name", artist.name)
                        put(artistJson.put("cover", artist.cover?.id).put("albums", artist.albumCount))
                    }
                })
                .put("playlists", JSONArray().apply {
                    filteredState.playlists.take(300).forEach { playlist ->
                        val playlistJson = JSONObject().put("id", playlist.id.value).put("name", playlist.name)
                        put(
                            playlistJson.put("cover", playlist.cover?.id).put("songs", playlist.songCount)
                                .put("duration", playlist.duration)
                                .put("comment", playlist.comment).put("owner", playlist.owner)
                                .put("created", playlist.created).put("changed", playlist.changed)
                                .put("public", playlist.isPublic).put("readonly", playlist.readOnly)
                        )
                    }
                })
                .put("favorites", JSONArray().apply {
                    filteredState.favorites.take(300).forEach { put(LibraryCache.songToJson(it)) }
                })
                .put("recommendations", JSONArray().apply {
                    filteredState.recommendations.take(80).forEach { put(LibraryCache.songToJson(it)) }
                })
            // One entry per server id, replacing that server's previous snapshot.
            cache.preferences.edit().putString(sourceId, cacheJson.toString()).apply()
            viewModel.logger.log("Cache", "Home metadata cache refreshed")
        }
    }
}

// The names this body calls things by, each handing on to the real member: the session is the
// active server (ConfigHolder), the scope its account and the source key its credential.

/** The Subsonic client (PlayerViewModel.repository) under the names of the home refresh's calls. */
private val PlayerViewModel.network: NetworkClient get() = repository

/** The newest albums (the first 40: the cache keeps as many). */
private suspend fun NetworkClient.recentAlbums(account: ServerAccount, credential: String) = getAlbumList2(account, credential, "newest", 0, 40)

/** The albums by name: the first page of 500, as the cache keeps them. */
private suspend fun NetworkClient.albums(account: ServerAccount, credential: String) = getAlbumList2(account, credential, "alphabeticalByName", 0, 500)

private suspend fun NetworkClient.playlists(account: ServerAccount, credential: String) = getPlaylists(account, credential)

private suspend fun NetworkClient.starred(account: ServerAccount, credential: String) = getStarred2(account, credential)

/** Songs similar to an artist's (getSimilarSongs2 takes an artist, album or song id). */
private suspend fun NetworkClient.fetch(account: ServerAccount, credential: String, id: String, count: Int) = getSimilarSongs2(account, credential, id, count)

/** The application's library cache ("library_cache_v1"). */
private val PlayerViewModel.cache: LibraryCache
    get() = (playback.context.applicationContext as BrirovikApplication).prefsHolder.value as LibraryCache

/** The liked songs row again, now with the server's starred songs (cachedHomeEntries). */
private fun PlayerViewModel.smartPlayCount() = publishFavorites()

/**
 * The list a library call returned, empty for a failure. The albums and the playlists pass through
 * here alike; the list is typed as albums, which the artists derived from it read.
 */
@Suppress("UNCHECKED_CAST")
private fun resultList(result: RemoteResult): List<Album> = ((result as? Success)?.data as List<Album>?).orEmpty()

/** An album's artist: the album's artist id on this server, with its name and cover. */
private fun Album.toArtist(session: ItemModel) = Artist(SourceId(session.id, artistId!!), artist ?: "", artwork, null)

private val SourceId.serverId: String get() = source
private val SourceId.value: String get() = remote
private val Artwork.id: String get() = cover
private val Artist.cover: Artwork? get() = artwork
private val PlaylistInfo.id: SourceId get() = sourceId
private val PlaylistInfo.cover: Artwork? get() = artwork
private val PlaylistInfo.readOnly: Boolean? get() = readonly

// The state's fields under the names the refresh reads.
@Suppress("UNCHECKED_CAST")
private val LibraryUiState.recentAlbums: List<Album> get() = recentlyAdded as List<Album>
@Suppress("UNCHECKED_CAST")
private val LibraryUiState.favorites: List<Song> get() = favoriteTracks as List<Song>

/**
 * The state with the refreshed rows: recent albums, albums, artists and playlists; the library
 * loading flag (refreshingLibrary) and error (homeError); the songs Discover shows (the similar
 * songs of the first starred artist) and their loading flag. The state keeps no flag for showing
 * the cache: the rows restored from the cache simply stay until these replace them.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
private fun LibraryUiState.copy(
    recentAlbums: List<*> = recentlyAdded, albums: List<*> = this.albums, artists: List<*> = this.artists,
    playlists: List<*> = this.playlists, refreshingLibrary: Boolean = loading, showingCache: Boolean = false,
    homeError: String? = errorMessage, recommendations: List<Song> = homeRecommendations as List<Song>,
    loadingRecommendations: Boolean = homeRecommendationsLoading,
) = LibraryUiState(sourceInstanceId, serverName, serverUsername, refreshingLibrary, recentAlbums, recentlyPlayed, albums, artists,
    playlists, localPlaylists, favoriteTracks, favoritesLoading, this.recommendations, recommendationsLoading, recommendations,
    loadingRecommendations, nowPlayingSimilar, playlistActionMessage, playbackNotice, artistsFullyLoaded, homeError, detailLoading,
    detail, detailError, collection, collectionLoading, collectionError, collectionAlbums, searchQuery, searchLoading, searchResults,
    searchError, searchHistory, lyrics, lyricsLoading, lyricsError, lyricsTrackKey, lxCatalogLoading, lxCatalogAvailable,
    lxFeaturedTracks, lxPlaylists, lxCharts, lxResolverSections)

/** The state with only this server's favorites, its rows typed as the cache writer reads them. */
private fun LibraryUiState.copy(favorites: List<Song>) = CachedRows(this, favorites)

@Suppress("UNCHECKED_CAST")
private class CachedRows(state: LibraryUiState, val favorites: List<Song>) {
    val recentAlbums = state.recentlyAdded as List<Album>
    val albums = state.albums as List<Album>
    val artists = state.artists as List<Artist>
    val playlists = state.playlists as List<PlaylistInfo>
    val recommendations = state.homeRecommendations as List<Song>
}
