package unnamed

import kotlinx.coroutines.coroutineScope
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ConfigHolder as StoredServerAccount
import unnamed.FeaturedTrack as RouteContext
import unnamed.HomeCatalogLoads as CollectionsFactory
import unnamed.LxSource as LxResolver
import unnamed.MusicSource as LxProvider
import unnamed.ServerFormState as PlaylistStateCopier
import unnamed.StoredServerShape as ServerAccount

@Suppress("UNCHECKED_CAST")
class HomeContentLoader {
    suspend fun loadHome(
        providers: List<LxProvider>,
        viewModel: PlayerViewModel,
        resolvers: ArrayList<LxResolver>,
        sourceKey: String,
    ) {
        val logger = viewModel.logger
        val uiState = viewModel.uiState
        // homeLoading is only set here. The flag is not cleared on any path of this method.
        uiState.value = uiState.value.copy(homeLoading = true)
        val startMs = System.currentTimeMillis()
        logger.log("Source", "LX metadata Home load start providers=${providers.joinToString()} resolvers=${resolvers.size}")
        // Insertion-ordered maps keep the collector's order both in the published state and in the
        // JSON cache.
        val map = LinkedHashMap<String, List<RouteContext>>()
        val map2 = LinkedHashMap<String, List<RouteContext>>()
        val map3 = LinkedHashMap<MetaType, List<RouteContext>>()
        CollectionsFactory.collectAll(
            CategoryItemsCollector(
                providers,
                viewModel,
                map3,
                map,
                map2
            )
        )
        // State is published before the cache write, so the UI does not wait on serialization.
        viewModel.publishQueueState(map, map2, map3, false)
        val importer = viewModel.sourceImporter
        try {
            val featured = JSONObject()
            for ((key, value) in map3) {
                val tracks = JSONArray()
                // Caches at most 16 tracks per type. Missing optional fields are stored as "" and
                // a missing duration as -1.
                for (track in value.take(16)) {
                    tracks.put(
                        JSONObject().put("id", track.id).put("playbackInfoJson", track.playbackInfoJson).put("title", track.title)
                            .put("artist", track.artist ?: "").put("album", track.album ?: "")
                            .put("artwork", track.artwork ?: "").put("duration", track.duration ?: -1)
                    )
                }
                featured.put(key.name, tracks)
            }
            val cache = JSONObject()
                .put("savedAtMs", System.currentTimeMillis())
                .put("playlists", with(importer) { (map as Map<MetaType, List<Song>>).toJsonSources() })
                .put("charts", with(importer) { (map2 as Map<MetaType, List<Song>>).toJsonSources() })
                .put("featured", featured)
            // apply() writes asynchronously.
            importer.prefs.edit().putString("home_cache_v1", cache.toString()).apply()
        } catch (err: Throwable) {
            // A failed save is logged with the message capped at 200 characters, and does not
            // abort the load.
            importer.eventLog.write("Source", "WARN", "LX metadata cache save failed reason=${(err.message ?: "").take(200)}")
        }
        val loadedAtMs = System.currentTimeMillis()
        // Set even when the cache save failed.
        viewModel.cacheSavedAtMs = loadedAtMs
        viewModel.cacheSourceKey = sourceKey
        logger.log(
            "Source",
            "LX metadata Home loaded ms=${loadedAtMs - startMs} providers=${providers.joinToString()} tracks=${map3.values.sumOf { it.size }} playlists=${map.values.sumOf { it.size }} charts=${map2.values.sumOf { it.size }} homeMode=unified-content"
        )
    }
    suspend fun resolveServer(
        state: PlaylistStateCopier,
        sourceKey: String,
        serverId: String?,
        serverUrl: String?,
        serverToken: String,
        timeMs: Long,
        server: ServerSource,
        mediaKey: String,
    ) {
        val key = state.key
        // With no key, the account is treated as new.
        val stored = if (key == null) null else QueryRunner.run(DaoQuery(key, 10), server.dao.db, true, false) as StoredServerAccount?
        KeyValidator.check(sourceKey)
        // serverUrl must be non-null, or checkNotNull throws IllegalStateException.
        val serverIdValue = checkNotNull(serverUrl)
        server.upsert(
            ServerAccount(
                sourceKey,
                serverId,
                serverIdValue,
                serverToken,
                sourceKey,
                stored?.enabled ?: true,
                stored?.updatedAtMs ?: timeMs,
                timeMs
            ), mediaKey, true
        )
    }
}

// The names these bodies call things by. loadHome's: the catalogs' loads run in one coroutine
// scope (CategoryItemsCollector), the importer is the view model's LX importer (its log takes the
// cache's warning), homeLoading is the state's LX catalog loading flag. resolveServer has no caller
// in the tree (the server editor saves through ServerFormTask): the form state is ServerFormState,
// the stored account a servers row (ConfigHolder); its database, query and account are shapes of
// receivers that could not be identified, with only the members it touches.

private object HomeCatalogLoads {
    suspend fun collectAll(collector: CategoryItemsCollector) = coroutineScope { collector(this) }
}

private val PlayerViewModel.sourceImporter: LxSourceImporter get() = dispatcher

private val LxSourceImporter.eventLog: AppLogger get() = logger

private fun AppLogger.write(tag: String, level: String, message: String) = log(tag, level, message)

private val RouteContext.artwork: String? get() = artworkUrl

/** The state with the LX catalog loading flag (homeLoading). */
private fun LibraryUiState.copy(homeLoading: Boolean) = LibraryUiState(sourceInstanceId, serverName, serverUsername, loading, recentlyAdded,
    recentlyPlayed, albums, artists, playlists, localPlaylists, favoriteTracks, favoritesLoading, recommendations, recommendationsLoading,
    homeRecommendations, homeRecommendationsLoading, nowPlayingSimilar, playlistActionMessage, playbackNotice, artistsFullyLoaded,
    errorMessage, detailLoading, detail, detailError, collection, collectionLoading, collectionError, collectionAlbums, searchQuery,
    searchLoading, searchResults, searchError, searchHistory, lyrics, lyricsLoading, lyricsError, lyricsTrackKey, homeLoading,
    lxCatalogAvailable, lxFeaturedTracks, lxPlaylists, lxCharts, lxResolverSections)

private val PlaylistStateCopier.key: String? get() = serverId

private val StoredServerAccount.updatedAtMs: Long get() = updatedAtEpochMs

/** The shape of resolveServer's server source (not identified): a database with a Room handle, and an upsert of an account. */
class ServerSource(@JvmField val dao: ServerSourceDao) {
    @Suppress("UNUSED_PARAMETER")
    fun upsert(account: ServerAccount, mediaKey: String, replace: Boolean): Unit = throw UnsupportedOperationException("no caller")
}

/** The shape of the server source's DAO: its Room database. */
class ServerSourceDao(@JvmField val db: androidx.room.RoomDatabase)

/** The shape of the account resolveServer upserts: its eight values in order. */
class StoredServerShape(
    val sourceKey: String, val serverId: String?, val serverUrl: String, val token: String, val key: String, val enabled: Boolean,
    val createdAtMs: Long, val updatedAtMs: Long,
)

/** The shape of resolveServer's row query (a DAO lambda, case 10 of its class). */
private class DaoQuery(val key: String, val kind: Int)

private object KeyValidator {
    fun check(key: String) = require(key.isNotBlank()) { "A source key is required." }
}
