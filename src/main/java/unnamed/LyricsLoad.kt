@file:JvmName("LyricsLoad")

package unnamed

import androidx.lifecycle.viewModelScope
import com.brirovik.music.tv.BrirovikApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map

/**
 * Loads the lyrics of the playing track into the state Now Playing draws (lyrics, lyricsLoading,
 * lyricsError, lyricsTrackKey). Lyrics kept in lyrics_cache_v1 (30 days) come first. Otherwise, for
 * a track of the active server, that server's getLyricsBySongId then getLyrics
 * (NetworkClient.getLyrics), then the first commit's search chain (lookup). Lyrics found are cached;
 * without any the screen says so.
 */
fun load(viewModel: PlayerViewModel, playing: MediaTransition): Job? {
    val mediaId = playing.mediaId ?: return null
    // The queue entry's track, or while the player has not got it yet, the track the state names
    // ("source:remote", title and artist).
    val track = viewModel.findQueueItem(mediaId)?.track ?: TrackInfo(
        SourceId(mediaId.substringBeforeLast(':'), mediaId.substringAfterLast(':')), playing.title ?: return null,
        playing.artist, null, null, null, null, null,
    )
    val state = viewModel.uiState.value
    if (state.lyricsTrackKey == mediaId && (state.lyrics != null || state.lyricsLoading)) return null
    viewModel.lyricsJob?.cancel()
    val log = viewModel.logger
    viewModel.uiState.value = state.withLyrics(null, true, null, mediaId)
    return viewModel.viewModelScope.launch {
        val cache = (viewModel.playback.context.applicationContext as? BrirovikApplication)?.imageHolder?.value as? LyricsCache
            ?: LyricsCache(viewModel.playback.context)
        val cached = withContext(Dispatchers.IO) { cache.load(track.id.source, track.id.remote) }
        val lyrics = if (cached != null) {
            DiagnosticsLog.log(log, "Lyrics", "LYRICS cache hit mediaId=" + StringUtils.truncate(mediaId, 120) + " lines=" + cached.lines.size, null, 12)
            cached
        } else {
            lookup(viewModel, track)?.also { found ->
                withContext(Dispatchers.IO) { cache.save(track.id.source, track.id.remote, found) }
            }
        }
        // A newer track took over while this one looked: its own load shows its lyrics.
        if (viewModel.uiState.value.lyricsTrackKey != mediaId) return@launch
        if (lyrics == null) {
            DiagnosticsLog.log(log, "Lyrics", "LYRICS none mediaId=" + StringUtils.truncate(mediaId, 120), null, 12)
        }
        viewModel.uiState.value = viewModel.uiState.value.withLyrics(
            lyrics, false, if (lyrics == null) viewModel.text("No lyrics found", "没有找到歌词") else null, mediaId,
        )
    }.also { viewModel.lyricsJob = it }
}

/** Follows the playing track: each track that comes up has its lyrics loaded. */
fun follow(viewModel: PlayerViewModel): Job = viewModel.viewModelScope.launch {
    viewModel.playback.stateFlow.map { it as MediaTransition }.distinctUntilChangedBy { it.mediaId }.collect { load(viewModel, it) }
}

/**
 * The lookup chain for one track; null when no source has lyrics for it. The server's own lyrics
 * come first, then LyricsSearchCoroutine case 6: a catalog track's ("lxmeta:<catalog>") own id, the
 * catalogs' search by title and artist (the view model's MusicSearchProvider), then LRCLIB.
 */
private suspend fun lookup(viewModel: PlayerViewModel, track: TrackInfo): LyricsResult? {
    val server = viewModel.activeServer
    val credential = viewModel.activeServerId
    if (server != null && credential != null && server.id == track.id.source) {
        val account = ServerAccount(server.id, server.baseUrl, server.username)
        val result = viewModel.repository.getLyrics(account, credential, track.id.remote, track.artist, track.title)
        val lyrics = (result as? Success)?.data as? LyricsResult
        if (lyrics != null && lyrics.lines.isNotEmpty()) {
            DiagnosticsLog.log(viewModel.logger, "Lyrics", "LYRICS server matched title=" + StringUtils.truncate(track.title, 100) + " synced=" + lyrics.synced, null, 12)
            return lyrics
        }
    }
    val request = LyricsRequest(PlayerViewModel.parseMetaType(track.id.source), track.id.remote, track.title, track.artist, track.album, track.duration,
        null, null, null, null, null, null)
    val chain = LyricsSearchCoroutine(request, MultiStateHolder(viewModel.metadata, viewModel.logger), null, 6)
    return withContext(Dispatchers.IO, chain as suspend CoroutineScope.() -> Any?) as LyricsResult?
}

/** The state with the lyrics fields set. */
private fun LibraryUiState.withLyrics(lyrics: LyricsResult?, loading: Boolean, error: String?, trackKey: String?) =
    LibraryUiState(sourceInstanceId, serverName, serverUsername, this.loading, recentlyAdded, recentlyPlayed,
        albums, artists, playlists, localPlaylists, favoriteTracks, favoritesLoading, recommendations,
        recommendationsLoading, homeRecommendations, homeRecommendationsLoading, nowPlayingSimilar, playlistActionMessage, playbackNotice,
        artistsFullyLoaded, errorMessage, detailLoading, detail, detailError, collection, collectionLoading, collectionError, collectionAlbums,
        searchQuery, searchLoading, searchResults, searchError, searchHistory, lyrics, loading, error, trackKey,
        lxCatalogLoading, lxCatalogAvailable, lxFeaturedTracks, lxPlaylists, lxCharts, lxResolverSections)
