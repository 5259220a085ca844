package unnamed

import org.json.JSONArray
import org.json.JSONObject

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
                .put("playlists", LxSourceImporter.toJsonSources(map))
                .put("charts", LxSourceImporter.toJsonSources(map2))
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
