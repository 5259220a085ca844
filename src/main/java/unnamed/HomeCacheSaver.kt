package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.json.JSONArray
import org.json.JSONObject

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
