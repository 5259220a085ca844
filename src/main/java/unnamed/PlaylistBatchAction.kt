package unnamed

import androidx.compose.runtime.withFrameNanos
import java.util.ArrayList
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Each public constructor selects the action that invoke runs.
class PlaylistBatchAction private constructor(
    private val caseId: Int,
    private val owner: PlayerViewModel?,
    private val playAfter: Boolean,
    private val payload: Any?,
    private val item: Any?,
    private val extra: Any?,
) {
    /**
     * Slot layout for this case: payload is the account, item is the track, extra is the playlist
     * id.
     */
    constructor(manager: PlayerViewModel, account: ItemModel, playlistId: String, track: TrackInfo, playAfter: Boolean) :
        this(3, manager, playAfter, account, track, playlistId)

    /**
     * For this case the chart flag is stored in playAfter, and collectionLoad passes it on as the
     * chart value.
     */
    constructor(manager: PlayerViewModel, playlist: PlaylistInfo, provider: MusicSource, chart: Boolean, title: String) :
        this(2, manager, chart, provider, playlist, title)

    constructor(manager: PlayerViewModel, name: String, tracks: List<TrackInfo>, playAfter: Boolean, batchGeneration: Long?) :
        this(1, manager, playAfter, name, tracks, batchGeneration)

    constructor(manager: PlayerViewModel, tracks: ArrayList<TrackInfo>, playAfter: Boolean, batchGeneration: Long?, playlist: PlaylistInfo) :
        this(0, manager, playAfter, tracks, playlist, batchGeneration)

    /**
     * This case has no owner. Only caseId 4 reaches it, through the else branch, and that branch
     * never reads manager.
     */
    constructor(request: PlaybackRequest, playAfter: Boolean, ticker: FrameTicker) :
        this(4, null, playAfter, null, ticker, request)

    /**
     * Throws if owner is null. Only the FrameTicker constructor passes null.
     */
    private val manager: PlayerViewModel
        get() = owner!!

    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> playlistAddLocal(payload as ArrayList<TrackInfo>, item as PlaylistInfo, extra as Long?)
            1 -> playlistCreate(payload as String, item as List<TrackInfo>, extra as Long?)
            2 -> collectionLoad(payload as MusicSource, item as PlaylistInfo, extra as String)
            3 -> remoteAdd(payload as ItemModel, extra as String, item as TrackInfo)
            else -> mediaTransition(extra as PlaybackRequest, item as FrameTicker)
        }
    }

    private suspend fun playlistAddLocal(allTracks: ArrayList<TrackInfo>, playlist: PlaylistInfo, batchGeneration: Long?) {
        val playlistWithSongs = manager.savePlaylist { manager.appendTracks(playlist, allTracks) } ?: return
        val allPlaylistTracks = playlistWithSongs.tracks
        val playlistName = playlistWithSongs.info.name
        manager.uiState.value = manager.uiState.value.copy(
            localPlaylists = manager.localLibrary.playlists(),
            notice = manager.resources.get().pick(
                english = "Added ${allTracks.size} songs to ‘$playlistName’",
                chinese = "已加入 ${allTracks.size} 首歌曲到「$playlistName」"
            )
        )
        manager.logger.log(
            "Playlist",
            "BATCH_PLAYLIST_ADD local committed count=${allTracks.size} playlist=${playlistName.sanitiseForLog(100)} playAfter=$playAfter"
        )
        // Playback opens only when a generation was given and is still current, so a batch started
        // later wins over this one.
        if (playAfter && allPlaylistTracks.isNotEmpty() && batchGeneration != null &&
            manager.isCurrentGeneration(batchGeneration, "local-playlist-add-play")) {
            val firstAddedTrack = allTracks.firstOrNull()
            val startIndex = if (firstAddedTrack != null) {
                // Tracks match on source and id together. If the first added track is not found,
                // playback starts at index 0.
                allPlaylistTracks.indexOfFirst {
                    "${it.item.source}:${it.item.id}" == "${firstAddedTrack.item.source}:${firstAddedTrack.item.id}"
                }.takeIf { it >= 0 } ?: 0
            } else {
                0
            }
            manager.openPlaylistAt(allPlaylistTracks, startIndex, newTab = false, deferredOpen = false, batchGeneration = batchGeneration)
        }
    }

    private suspend fun playlistCreate(name: String, allTracks: List<TrackInfo>, batchGeneration: Long?) {
        val playlistWithSongs = manager.createPlaylist(name, allTracks) ?: return
        val createdTracks = playlistWithSongs.tracks
        val createdName = playlistWithSongs.info.name.sanitiseForLog(100)
        manager.logger.log(
            "Playlist",
            "BATCH_PLAYLIST_CREATE name=$createdName count=${createdTracks.size} playAfter=$playAfter"
        )
        if (playAfter && createdTracks.isNotEmpty() && batchGeneration != null &&
            manager.isCurrentGeneration(batchGeneration, "local-playlist-create-play")) {
            manager.openPlaylistAt(createdTracks, 0, newTab = false, deferredOpen = false, batchGeneration = batchGeneration)
        }
    }

    private suspend fun collectionLoad(collection: MusicSource, event: PlaylistInfo, title: String) {
        val result = withContext(Dispatchers.IO) {
            // Any exception from the catalog call becomes a Failure, so the UI always leaves the
            // loading state.
            runCatching { manager.lxCatalog.collection(collection, event, playAfter) }
        }
        result.fold(
            onSuccess = { tracks ->
                val summaries = tracks.map { track ->
                    val song = manager.toSongMeta(track, title)
                    // The cache key uses the same "source:id" form that playlistAddLocal matches
                    // on.
                    manager.resolvedCache["${song.item.source}:${song.item.id}"] = track
                    song
                }
                val activeTitle = event.name.sanitiseForLog(100)
                val resolvedService = collection.name
                manager.logger.log(
                    "Source",
                    "LX collection loaded title=$activeTitle provider=$resolvedService chart=$playAfter tracks=${summaries.size}"
                )
                manager.saveBatch(event.key.source, event.key.id, summaries.map { track -> track.entity })
                manager.finishBatch(summaries)
                manager.uiState.value = manager.uiState.value.copy(
                    collectionLoading = false,
                    openedPlaylist = OpenPlaylistEvent(PlaylistWithSongs(event, summaries)),
                    error = null,
                )
            },
            onFailure = { exception ->
                val activeTitle = event.name.sanitiseForLog(100)
                val resolvedService = collection.name
                val detail = exception.message.orEmpty().sanitiseForLog(240)
                manager.logger.log(
                    "Source",
                    "LX collection failed title=$activeTitle provider=$resolvedService reason=$detail",
                    level = "ERROR"
                )
                manager.uiState.value = manager.uiState.value.copy(
                    collectionLoading = false,
                    error = manager.resources.get().pick("LX catalog: ${exception.message.orEmpty()}", "LX 目录：${exception.message.orEmpty()}"),
                )
            }
        )
    }

    private suspend fun remoteAdd(account: ItemModel, serverPlaylist: String, event: TrackInfo) {
        val result = manager.repository.addToPlaylist(
            account.toAccount(),
            serverPlaylist,
            MediaType.TRACK,
            event.item.id,
            !playAfter,
        )
        // A failed add is dropped with no notice and no refresh.
        when (result) {
            is Success -> manager.refreshAfterAdd(account, serverPlaylist)
            is Failure2 -> Unit
        }
    }

    private suspend fun mediaTransition(request: PlaybackRequest, ticker: FrameTicker) {
        // Returns at once unless the request has priority and playAfter is false. Otherwise it
        // runs until the coroutine is cancelled.
        if (!request.priority || playAfter) return
        // The first frame only sets the baseline. Frames at 100 and 116 ns then advance the ticker
        // by 16.
        var lastFrame = withFrameNanos { it }
        // Advances the ticker by the time between frames until cancelled.
        while (true) {
            withFrameNanos { frameTime ->
                ticker.advance(frameTime - lastFrame)
                lastFrame = frameTime
            }
        }
    }
}

// The names this file calls members by, for the members they stand for in the tree.
private val PlaylistWithSongs.tracks get() = songs
private val PlaylistWithSongs.info get() = playlist
private val TrackInfo.item get() = id
private val TrackInfo.entity get() = this
private val SourceId.id get() = remote
private val PlaylistInfo.key get() = sourceId
private val PlayerViewModel.localLibrary get() = playlistStore
private fun PlaylistStore.playlists() = getAllPlaylists()
private val PlayerViewModel.resources get() = java.util.function.Supplier { this }
private fun PlayerViewModel.pick(english: String, chinese: String) = text(english, chinese)
private fun DiagnosticsLog.log(tag: String, message: String, level: String) = log(tag, message, level)
private fun String.sanitiseForLog(max: Int) = StringUtils.truncate(this, max)
private val PlayerViewModel.resolvedCache get() = metadataCache
private typealias OpenPlaylistEvent = PlaylistPage

/** Appends tracks to a stored playlist under the store's lock (ActionLambda case 11); its new summary, or null. */
private fun PlayerViewModel.appendTracks(playlist: PlaylistInfo, tracks: ArrayList<TrackInfo>) =
    ActionLambda(this, playlist, tracks, 11).invoke() as PlaylistInfo?

/** Runs a store change off the main thread, then reads the changed playlist back with its songs. */
private suspend fun PlayerViewModel.savePlaylist(change: () -> PlaylistInfo?): PlaylistWithSongs? =
    withContext(Dispatchers.IO) { change()?.let { playlistStore.getPlaylist(it.sourceId.remote) } }

/** Plays tracks from startIndex as a new logical queue of play request batchGeneration. */
private fun PlayerViewModel.openPlaylistAt(tracks: List<TrackInfo>, startIndex: Int, newTab: Boolean, deferredOpen: Boolean, batchGeneration: Long) =
    playTracks(tracks, startIndex, false, deferredOpen, batchGeneration)

/** The state with the local playlists and the playlist message (positions 9 and 17) replaced. */
private fun LibraryUiState.copy(localPlaylists: java.util.ArrayList<*>, notice: String?): LibraryUiState =
    LibraryUiState.`copy$default`(this, null, null, null, null, null, localPlaylists, null, false, null, false, null, false, null, notice, null, false,
        null, false, null, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, false, null, null, null,
        (0x200 or 0x20000).inv(), 0x7FF)

/** The state with the collection's loading flag, detail and error (positions 25, 22 and 26) replaced. */
private fun LibraryUiState.copy(collectionLoading: Boolean, openedPlaylist: DetailState? = detail, error: String?): LibraryUiState =
    LibraryUiState.`copy$default`(this, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, false,
        null, false, openedPlaylist, null, null, collectionLoading, error, null, null, false, null, null, null, null, false, null, null, false, false,
        null, null, null, (0x400000 or 0x2000000 or 0x4000000).inv(), 0x7FF)

/** The LX catalog's tracks of a playlist or chart (PlaylistTracksLoader); what the load threw is thrown on. */
private val PlayerViewModel.lxCatalog get() = object {
    suspend fun collection(source: MusicSource, playlist: PlaylistInfo, chart: Boolean): List<FeaturedTrack> {
        val outcome = coroutineScope { runSuspendLambda(PlaylistTracksLoader(this@lxCatalog, source, playlist, chart, null)) } as ResultCompat
        (outcome.value as? Failure2)?.exception?.let { throw it }
        @Suppress("UNCHECKED_CAST")
        return outcome.value as List<FeaturedTrack>
    }
}

/**
 * Opens an LX catalog playlist or chart (a home card): its tracks load (case 2, through
 * PlaylistTracksLoader) into the playlist page, the collection loading meanwhile. The collection
 * stands as a read-only playlist of the catalog ("lxmeta:<catalog>").
 */
fun PlayerViewModel.openCatalogCollection(item: Song, chart: Boolean) {
    val playlist = PlaylistInfo(SourceId("lxmeta:" + item.type.name.lowercase(), item.id), item.title, null, null, null, item.subtitle,
        null, null, null, null, true)
    logger.log("UserAction", "OPEN lx collection provider=${item.type.name} id=${item.id} chart=$chart")
    uiState.value = uiState.value.copy(collectionLoading = true, error = null)
    viewModelScope.launch { PlaylistBatchAction(this@openCatalogCollection, playlist, item.type, chart, item.title).invoke(this) }
}

/** An LX catalog track as a song: its source names the catalog ("lxmeta:qq"), the collection's title stands in for a missing album. */
private fun PlayerViewModel.toSongMeta(track: FeaturedTrack, title: String) =
    TrackInfo(SourceId("lxmeta:" + track.type.name.lowercase(), track.id), track.title, track.artist, null, track.album ?: title, null, null, track.duration)

/** Keeps the tracks of the opened collection. */
private fun PlayerViewModel.saveBatch(source: String, id: String, tracks: List<TrackInfo>) = recordTracks(tracks)

/** The loaded songs are kept with the opened collection (saveBatch); nothing else is left to do. */
private fun PlayerViewModel.finishBatch(songs: List<TrackInfo>) = Unit

/** Stars (or unstars) an item of the server (star.view / unstar.view). */
private suspend fun NetworkClient.addToPlaylist(account: ServerAccount, credential: String, type: MediaKind, id: String, star: Boolean) =
    star(account, credential, type, id, star)

/** Reads the server's starred songs again after a star: the liked songs row shows them beside the songs liked here. */
private suspend fun PlayerViewModel.refreshAfterAdd(server: ItemModel, credential: String) {
    val result = repository.getStarred2(server.toAccount(), credential)
    if (result is Success) {
        cachedHomeEntries = (result.data as StarredResult).songs
        publishFavorites()
    }
}

private fun ItemModel.toAccount() = (this as ConfigHolder).let { ServerAccount(it.id, it.baseUrl, it.username) }

/** The kinds of what a star names; a track is a song. */
private object MediaType {
    val TRACK = MediaKind.SONG
}
