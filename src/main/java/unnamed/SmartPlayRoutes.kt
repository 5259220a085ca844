package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The view model's smart play under the other name PlaylistPlayCoroutine calls it by: the stream
 * of a track and the route it came by, or null.
 */
suspend fun PlayerViewModel.resolveSource(track: TrackInfo, generation: Long): Pair<QueueSource, String>? = smartPlay(track, generation)

/** The same for a caller that can't suspend (switchSource): resolves on the view model's scope, then hands the result to apply. */
fun PlayerViewModel.resolveThen(track: TrackInfo, generation: Long, apply: (Pair<QueueSource, String>?) -> Unit) {
    viewModelScope.launch { apply(resolveSource(track, generation)) }
}

/**
 * LX smart play (PlayerViewModel.resolveSmartPlayRoutes): the stream of an LX catalog track, whose
 * source is "lxmeta:<catalog>" and remote id the catalog's song id, through the enabled, ready LX
 * sources that declare the catalog's provider ("kw" for Kuwo). A route a player error excluded for
 * this track is skipped; the others are tried best first: the health order of RouteProbeStage,
 * then the catalog's validated fallback (SortKeyComparator), then the provider's validated route
 * (SortKeyComparator2). Each try runs the script's musicUrl at the preferred quality, once more at
 * 128k when that fails (ActionHandler case 11), probes the URL's first bytes (ProbeContinuation
 * case 1), and is recorded in the route's health. The first stream that looks like audio is the
 * queue entry, with the route "lx:<provider>:<source name>"; null when none gives one.
 */
suspend fun smartPlayRoutes(player: PlayerViewModel, track: TrackInfo): Pair<QueueSource, String>? {
    val importer = player.dispatcher ?: return null
    val type = PlayerViewModel.parseMetaType(track.id.source) ?: return null
    val provider = SourceHealthChecker.standardProviders.first { it.first == type }.second
    val mediaId = PlaybackSession.keyOf(track)
    val logger = player.logger
    val cached = player.metadataCache[mediaId] as? RouteContext
    val context = RouteContext(
        type, track.id.remote, cached?.playbackInfoJson ?: musicInfo(track, provider), track.title, track.artist, track.album,
        track.artwork?.cover?.takeIf { it.startsWith("http") } ?: cached?.artwork, track.duration,
    )
    val excluded = player.pendingRouteMap[mediaId] as? Set<*> ?: emptySet<Any>()
    val candidates = importer.getEntries()
        .filter { it.enabled && it.runtimeReady && it.script.isNotBlank() && provider in it.declaredProviders }
        .map { ResolverSource(it, provider) }
        .filter { ExcludedRoute(it.providerKey, it.id) !in excluded }
    val fallback = importer.getValidatedFallback(type.name)?.let { SourceSelection(importer.resolveAlias(it.resolverId), it.providerKey) }
    val validated = importer.prefs.getString("validated_route_$provider", null)?.let(importer::resolveAlias).orEmpty()
    val order = SortKeyComparator2(SortKeyComparator(RouteProbeStage(importer, player.providerMapA), player, context, fallback, 0), validated, 0)
    val ordered = candidates.sortedWith(order)
    DiagnosticsLog.log(logger, "Player", "SMART_PLAY lx-routes mediaId=${mediaId.take(120)} provider=$provider candidates=${ordered.size} excluded=${excluded.size}", null, 12)
    val wanted = when (player.preferredQuality()) {
        StreamQuality.LOW -> "128k"
        StreamQuality.MEDIUM -> "192k"
        StreamQuality.ORIGINAL -> "flac"
        else -> "320k"
    }
    for (candidate in ordered) {
        val declared = candidate.source.declaredQualities
        val quality = if (declared.isEmpty() || wanted in declared) wanted else if ("320k" in declared) "320k" else declared.first()
        val started = System.currentTimeMillis()
        // ActionHandler case 11 as a one-argument function (it is a zero-argument one too, so a
        // cast to a Kotlin function type would read its arity as 0).
        val handler: AppLogger = ActionHandler(provider, context.playbackInfoJson, quality, importer)
        val resolve: (LxRuntime) -> Any? = { runtime -> handler.invoke(runtime) }
        val result = try {
            Result.success(withContext(Dispatchers.IO) { importer.withRuntime(candidate.source, resolve) as String? })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val latency = System.currentTimeMillis() - started
        val health = player.healthByProvider.getOrPut(PlayerViewModel.joinKey(provider, candidate.id)) { ProviderHealth() }
        val url = result.getOrNull()?.trim()
        // A stream is taken when its first bytes look like audio (ProbeContinuation case 1).
        @Suppress("UNCHECKED_CAST")
        val probe = if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            withContext(Dispatchers.IO, ProbeContinuation(url, null, 1) as suspend CoroutineScope.() -> Any?) as FormField
        } else null
        if (url != null && probe?.first == true) {
            health.record(latency, true)
            val label = "LX · " + candidate.source.name + " · " + provider
            val media = QueueSource(
                url, track, context.artwork, quality, label, candidate.id, provider, track.id.source, context.id,
                context.title, context.artist, context.album, context.duration, null as Int?,
            )
            DiagnosticsLog.log(logger, "Player", "SMART_PLAY lx-resolved mediaId=${mediaId.take(120)} resolver=${candidate.id.take(12)} provider=$provider quality=$quality latencyMs=$latency", null, 12)
            return media to "lx:$provider:${candidate.source.name}"
        }
        health.record(0L, false)
        val reason = result.exceptionOrNull()?.message ?: probe?.second?.toString() ?: "no playable url"
        DiagnosticsLog.log(logger, "Player", "SMART_PLAY lx-failed mediaId=${mediaId.take(120)} resolver=${candidate.id.take(12)} provider=$provider reason=${reason.take(180)}", "WARN", 8)
    }
    return null
}

/** The LX musicInfo of a catalog track, in the fields the catalog search gives its hits (MusicSearchProvider.buildTrack). */
private fun musicInfo(track: TrackInfo, provider: String): String {
    val seconds = track.duration
    return JSONObject().put("name", track.title).put("singer", track.artist.orEmpty()).put("source", provider)
        .put("songmid", track.id.remote).put("id", track.id.remote).put("mid", track.id.remote)
        .put("interval", if (seconds != null) String.format("%02d:%02d", seconds / 60, seconds % 60) else "")
        .put("albumName", track.album.orEmpty()).put("img", track.artwork?.cover.orEmpty()).toString()
}
