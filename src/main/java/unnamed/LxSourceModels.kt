package unnamed

import java.io.InputStream
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/** The JS runtime one LX source script runs in. */
typealias LxRuntime = LxScriptRuntime

/** A stored LX source: its script, where it came from, and what it registered. */
data class LxSource(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val version: String?,
    @JvmField val author: String?,
    @JvmField val enabled: Boolean,
    @JvmField val libraryEnabled: Boolean,
    @JvmField val script: String,
    @JvmField val declaredProviders: List<String>,
    @JvmField val declaredQualities: List<String>,
    @JvmField val runtimeReady: Boolean,
    @JvmField val runtimeMessage: String?
) {
    /** The source's id under the name the Java bodies read (ActionTask). */
    @JvmField val key: String = id

    companion object {
        /**
         * The release build's copy with the enabled flag given (ActionTask's runtime toggle); the
         * other arguments are its defaulted slots.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(source: LxSource, name: String?, enabled: Boolean, libraryEnabled: Boolean, script: String?, message: String?,
            runtimeReady: Boolean, url: String?, defaults: Int): LxSource = source.copy(enabled = enabled)
    }
}

/** How LX scripts hosted on GitHub are downloaded: every route in turn, or one of them. */
enum class TransportMode(@JvmField val id: String) {
    AUTO("auto"),
    GITHUB_RAW("github-raw"),
    JSDELIVR("jsdelivr"),
    GH_PROXY("gh-proxy"),
    GHFAST("ghfast"),
    GHPROXY_NET("ghproxy-net"),
    CUSTOM("custom")
}

/** One script found in an imported file: its path and text. */
data class ResolverScriptFile(val path: String, val script: String)

/** The music catalogs that home rows come from: the same catalogs the search and the health check use. */
typealias MetaType = MusicSource

/** An item of a home row (a playlist or a chart) of one catalog. */
data class Song(val type: MetaType, val id: String, val title: String, val subtitle: String?, val artworkUrl: String?)

/** A featured track of one catalog, with what the resolver needs to play it. */
data class FeaturedTrack(
    val type: MetaType,
    val id: String,
    val playbackInfoJson: String,
    val title: String,
    val artist: String?,
    val album: String?,
    val artworkUrl: String?,
    val duration: Int?
) : RouteContext(type, id, playbackInfoJson, title, artist, album, artworkUrl, duration)

/** A catalog search hit as AppTaskContinuation's health-check search reads it: its name (a FeaturedTrack's title). */
abstract class SourceEntry(@JvmField val name: String)

/** A resolver and provider that played a route before. */
data class ValidatedFallback(val resolverId: String, val providerKey: String)

/** A downloaded page or script (LxSourceLoader reads it as PageContent). */
class HttpResponse(val finalUrl: java.net.URL, body: String, val contentType: String, val statusCode: Int) : PageContent(finalUrl, body)

/** A failure to download an LX source, with the last route's error as cause. */
class FailureResult(message: String, cause: Throwable?) : Exception(message, cause)

/** The stream's bytes, at most limit + 1 of them (a result longer than limit means the stream is too large). */
fun InputStream.readBytesLimit(limit: Int): ByteArray = JsonUtils.readLimited(this, limit)

/** Whether a downloaded body is an HTML page rather than a script. */
fun looksLikeHtml(body: String): Boolean {
    val preview = body.trimStart().take(1024).lowercase(Locale.ROOT)
    return preview.startsWith("<!doctype html") || preview.startsWith("<html") || ("<head" in preview && "<body" in preview)
}

/** Which LX host API a script talks to, for the import log: "lx" for globalThis.lx, else "none". */
fun detectBridge(script: String): String = when {
    Regex("""\b(?:globalThis|window|self)\.lx\b""").containsMatchIn(script) || Regex("""\blx\.on\s*\(""").containsMatchIn(script) -> "lx"
    else -> "none"
}

/** A header tag of an LX script (such as "name"), or null. */
fun findMetaField(script: String, name: String): String? = LxScriptInfoParser.field(script, name)

/** The script's header, or a failure when it has none. */
fun parseScriptMetadata(script: String): Result<LxScriptInfo> = when (val parsed = LxScriptInfoParser.parse(script)) {
    is LxScriptInfo -> Result.success(parsed)
    else -> Result.failure((parsed as Failure2).exception!!)
}

/** A script's text for comparing: no leading byte-order mark, LF line endings. */
private fun scriptIdentity(script: String): String = script.removePrefix("\uFEFF").replace("\r\n", "\n")

/**
 * Keeps the first of sources with the same script (byte-order mark and line endings ignored).
 * Returns the kept list and, for each dropped id, the id that stands for it now.
 */
fun deduplicateSources(entries: List<LxSource>): Pair<List<LxSource>, Map<String, String>> {
    val byScript = LinkedHashMap<String, LxSource>()
    val aliases = LinkedHashMap<String, String>()
    for (entry in entries) {
        val key = scriptIdentity(entry.script)
        val kept = byScript[key]
        if (kept == null) byScript[key] = entry
        else if (kept.id != entry.id) aliases[entry.id] = kept.id
    }
    return byScript.values.toList() to aliases
}

/** The stored source that an imported one replaces: the same id, the same URL, or the same script. */
fun findExistingSource(entries: List<LxSource>, updated: LxSource): LxSource? =
    entries.firstOrNull { it.id == updated.id }
        ?: entries.firstOrNull { it.url == updated.url }
        ?: entries.firstOrNull { scriptIdentity(it.script) == scriptIdentity(updated.script) }

/**
 * Resolves a stream URL with [provider] of this runtime. [songId] is the track's LX musicInfo
 * JSON; a bare id is sent as {"songmid": id}.
 */
fun LxScriptRuntime.resolve(provider: String, songId: String, quality: String?): String? {
    val musicInfo = if (songId.trimStart().startsWith("{")) songId else JSONObject().put("songmid", songId).toString()
    val result = resolveMusicUrl(provider, musicInfo, quality)
    ResultCompat.exceptionOrNull(result)?.let { throw it }
    // The result holds the script's value as JSON text, a quoted URL.
    return JSONArray("[" + (result as MusicUrlResult).url + "]").optString(0)
}

/** A ResultCompat (the boxed outcome a Java suspend body returns) as the kotlin.Result it stands for. */
@Suppress("UNCHECKED_CAST")
fun <T> ResultCompat.toResult(): Result<T> =
    (value as? Failure2)?.let { Result.failure<T>(it.exception ?: IllegalStateException(it.toString())) } ?: Result.success(value as T)
