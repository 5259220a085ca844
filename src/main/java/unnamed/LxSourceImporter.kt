/*
 * Keeps the device's list of LX music-source scripts and turns links, picked files and zip
 * archives into stored sources. Each script is checked by starting it in an LxRuntime and reading
 * what it registers. Entries are stored as one JSON array in SharedPreferences and cached in
 * memory. Every save deduplicates the list, records alias keys so replaced ids still resolve, and
 * bumps a revision flow. Downloads go through fetchWithFallback, which rewrites GitHub-style links
 * to raw form, orders mirror routes by measured latency and puts failing hosts on a cooldown;
 * resolveSourceFromUrl crawls index pages within a page budget to find a script. Song resolution
 * runs on a small pool of runtimes guarded by one mutex.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.OpenableColumns
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Latency, success counts, cooldowns and the runtime pool live only in this instance and are never
 * persisted, so a new importer starts with no route history and no open runtimes.
 */
class LxSourceImporter(
    context: Context,
    @JvmField val logger: AppLogger
) {
    /**
     * Holding the application context keeps a short-lived Context passed in from being retained by
     * this long-lived object.
     */
    private val appContext = context.applicationContext
    /**
     * Keys used here: entries, entries_before_identity_v1, resolver_alias_<id>, validated_route_*
     * and validated_fallback_*, health_check_* with their _at timestamps, import_transport_mode,
     * import_custom_mirror and home_cache_v1.
     */
    @JvmField val prefs = context.getSharedPreferences("lx_sources", Context.MODE_PRIVATE)
    /**
     * Lowercased host to the epoch millisecond until which AUTO mode skips it. markHostDegraded
     * sets the deadline and recordLatency removes it after a successful fetch from that host.
     */
    private val hostCooldownUntil = ConcurrentHashMap<String, Long>()
    /**
     * Transport id to a smoothed latency in milliseconds; see recordLatency for the averaging.
     * fetchWithFallback sorts AUTO routes by it and getRouteKey reads its two fastest entries.
     */
    private val routeLatency = ConcurrentHashMap<String, Long>()
    /** The route latencies, under the name SortKeyComparator2 reads them by. */
    @JvmField val hostLatency: ConcurrentHashMap<String, Long> = routeLatency
    /**
     * Count of successful fetches per transport id, incremented only by recordLatency.
     */
    private val routeSuccesses = ConcurrentHashMap<String, Int>()
    /**
     * Null until the first getEntries call, then the last list read or saved. Volatile so a list
     * saved on one thread is seen by readers on another without locking.
     */
    @Volatile private var cachedEntries: List<LxSource>? = null
    /**
     * Incremented by every saveEntries and clearHomeCache call; collectors of revisionFlow use a
     * change in it as the signal to reload.
     */
    private val revision = MutableStateFlow(0L)
    val revisionFlow: StateFlow<Long> = revision.asStateFlow()
    /**
     * Insertion order doubles as recency: withRuntime removes and re-inserts the holder it uses,
     * so the first key is always the least recently used and trimRuntimePool evicts from the
     * front. Read or changed only while runtimeMutex is held.
     */
    private val runtimePool = LinkedHashMap<String, RuntimeHolder>()
    /**
     * One lock for the whole pool and every script call made through withRuntime, so at most one
     * runtime runs at a time.
     */
    private val runtimeMutex = Mutex()
    /**
     * SupervisorJob keeps one failing cleanup job from cancelling the others launched here.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /** The importer's log and context as AppTaskContinuation's file import (case 6) reads them. */
    @JvmField val log = SourceLog { tag, level, message -> logger.log(tag, level, message) }
    @JvmField val context: Context = appContext
    /**
     * Three pooled runtimes on 64-bit devices that are not low-RAM, otherwise one, so weaker
     * devices keep only a single script loaded.
     */
    private val maxRuntimes = if (Process.is64Bit() && !context.getSystemService(ActivityManager::class.java)!!.isLowRamDevice) 3 else 1

    /**
     * Returns the cached list when present; otherwise parses the stored JSON array, caches it and
     * runs the duplicate migration once if needed.
     */
    fun getEntries(): List<LxSource> {
        cachedEntries?.let { return it }
        // Any exception while parsing, including one item without name or url, discards the whole
        // list and yields an empty one. Optional fields fall back: enabled true, libraryEnabled
        // false, blank version, author or runtimeMessage become null.
        val entries = runCatching {
            val array = JSONArray(prefs.getString("entries", "[]"))
            buildList {
                for (index in 0 until array.length()) {
                    val item = array.getJSONObject(index)
                    add(
                        LxSource(
                            id = item.getString(""), name = item.getString("name"), url = item.getString("url"),
                            version = item.optString("version").orEmpty().ifBlank { null },
                            author = item.optString("author").orEmpty().ifBlank { null },
                            enabled = item.optBoolean("enabled", true),
                            libraryEnabled = item.optBoolean("libraryEnabled", false),
                            script = item.optString("script"),
                            declaredProviders = item.optJSONArray("providers").toStringList(),
                            declaredQualities = item.optJSONArray("qualities").toStringList(),
                            runtimeReady = item.optBoolean("runtimeReady", false),
                            runtimeMessage = item.optString("runtimeMessage").orEmpty().ifBlank { null }
                        )
                    )
                }
            }
        }.getOrDefault(emptyList())
        // The cache is set before the migration check; when saveEntries runs it replaces the cache
        // with the deduplicated list, and deduplicateSources then runs a second time inside it.
        cachedEntries = entries
        // Stored entries that still contain exact-script duplicates are migrated on first read.
        return if (deduplicateSources(entries).second.isNotEmpty()) saveEntries(entries) else entries
    }

    /**
     * Re-importing a script that matches a stored source keeps that source's id and both switches,
     * so references to the id and the user's enable choices survive.
     */
    fun updateEntry(updated: LxSource): List<LxSource> {
        val entries = getEntries()
        val current = findExistingSource(entries, updated)
        // Only id and the two switches are taken from the stored entry; name, url, script,
        // providers and readiness all come from the new import.
        val merged = if (current == null) updated else updated.copy(
            id = current.id, enabled = current.enabled, libraryEnabled = current.libraryEnabled
        )
        // The old entry with the same id is dropped and the merged one appended, so an updated
        // source moves to the end of the list.
        return saveEntries(entries.filterNot { it.id == merged.id } + merged)
    }

    /**
     * Persists the list after deduplication and returns the unique list. When duplicates were
     * merged, it first keeps a one-time backup of the old JSON, records an alias from each dropped
     * id to its survivor, and points saved validated routes and fallbacks at the survivor.
     * Runtimes of sources no longer stored are released afterwards.
     */
    fun saveEntries(entries: List<LxSource>): List<LxSource> {
        val (unique, aliases) = deduplicateSources(entries)
        val editor = prefs.edit()
        if (aliases.isNotEmpty()) {
            // The backup is written only once, so a later migration never overwrites the first
            // snapshot of the stored list.
            if (!prefs.contains("entries_before_identity_v1")) {
                editor.putString("entries_before_identity_v1", prefs.getString("entries", "[]"))
            }
            aliases.forEach { (from, to) -> editor.putString("resolver_alias_$from", to) }
            // prefs.all is a snapshot, so edits queued on the editor do not affect this iteration.
            // validated_route_ values hold a resolver id directly, while validated_fallback_
            // values hold JSON with a resolverId field.
            prefs.all.forEach { (key, value) ->
                if (value is String && key.startsWith("validated_route_") && aliases.containsKey(value)) {
                    editor.putString(key, aliases.getValue(value))
                }
                if (value is String && key.startsWith("validated_fallback_") && !key.endsWith("")) {
                    // A fallback value that does not parse as JSON is left unchanged.
                    val json = runCatching { JSONObject(value) }.getOrNull()
                    if (json != null) {
                        val replacement = aliases[json.optString("resolverId")]
                        if (replacement != null) {
                            editor.putString(key, json.put("resolverId", replacement).toString())
                        }
                    }
                }
            }
            logger.log("Source", "INFO", "LX_IDENTITY migration exact-script duplicates=${aliases.size}; original entries backed up")
        }
        val array = JSONArray()
        unique.forEach {
            // The keys mirror getEntries. Null version, author and runtimeMessage are written as
            // empty strings and read back as null through ifBlank, so they round-trip: null to
            // empty string to null.
            array.put(JSONObject().put("", it.id).put("name", it.name).put("url", it.url)
                .put("version", it.version.orEmpty()).put("author", it.author.orEmpty()).put("enabled", it.enabled)
                .put("libraryEnabled", it.libraryEnabled)
                .put("script", it.script)
                .put("providers", JSONArray(it.declaredProviders))
                .put("qualities", JSONArray(it.declaredQualities))
                .put("runtimeReady", it.runtimeReady).put("runtimeMessage", it.runtimeMessage.orEmpty()))
        }
        // The cache changes before apply() finishes writing to disk, which apply does
        // asynchronously; within this process the cached list is what readers see.
        cachedEntries = unique.toList()
        editor.putString("entries", array.toString()).apply()
        // The cleanup takes the same mutex as withRuntime, so a resolve already running on a
        // removed source finishes before its runtime is closed.
        scope.launch {
            // Runtimes of sources that are no longer stored are released.
            runtimeMutex.withLock {
                val ids = unique.map { it.id }.toSet()
                runtimePool.keys.filter { it !in ids }.forEach { runtimePool.remove(it)?.runtime?.close() }
            }
        }
        // Bumped after the cache and the editor are updated, so a collector reacting to the new
        // revision reads the new list.
        revision.value = revision.value + 1L
        val activeEnabled = unique.count { it.enabled }
        logger.log("Source", "INFO", "LX_SOURCE_CHANGE revision=${revision.value} entries=${unique.size} enabled=$activeEnabled")
        return unique
    }

    /**
     * Stored by the mode's id, which getTransportMode maps back to a constant.
     */
    fun setTransportMode(mode: TransportMode) {
        prefs.edit().putString("import_transport_mode", mode.id).apply()
        logger.log("Network", "INFO", "LX_IMPORT_TRANSPORT preference mode=${mode.id}")
    }

    /**
     * A missing or unknown stored id falls back to AUTO.
     */
    fun getTransportMode(): TransportMode {
        val stored = prefs.getString("import_transport_mode", "auto")
        return TransportMode.values().firstOrNull { it.id == stored } ?: TransportMode.AUTO
    }

    /**
     * Empty when unset; buildProxyUrl then returns null and the custom candidate is left out.
     */
    fun getCustomMirror(): String = prefs.getString("import_custom_mirror", "").orEmpty().trim()

    /**
     * The key is the mode id followed by the ids of the two lowest-latency routes, fastest first.
     * It changes when the mode changes or when those two routes or their order change, and it is
     * just the mode id before any latency has been recorded.
     */
    fun getRouteKey(): String {
        val mode = getTransportMode()
        val order = routeLatency.entries.sortedBy { it.value }.take(2).joinToString("") { it.key }
        return if (order.isBlank()) mode.id else mode.id + "" + order
    }

    /**
     * Observers of revisionFlow see the bump and reload instead of using the removed home cache.
     */
    fun clearHomeCache() {
        prefs.edit().remove("home_cache_v1").apply()
        revision.value = revision.value + 1L
    }

    /**
     * Follows resolver_alias_ links until an id with no alias. For example, a→b and b→c resolve a
     * to c.
     */
    fun resolveAlias(resolverId: String): String {
        var current = resolverId
        val seen = mutableSetOf<String>()
        // The seen set stops cycles: with a→b and b→a, the loop reaches a again, add fails, and
        // the original id is returned.
        while (seen.add(current)) {
            current = prefs.getString("resolver_alias_$current", null) ?: return current
        }
        return resolverId
    }

    /**
     * A stored rating counts for 24 hours (86,400,000 ms, inclusive); an older or never-saved one
     * gives null, which sortProviders places last.
     */
    fun getOverallHealth(resolverId: String): String? {
        val savedAt = prefs.getLong("health_check_overall_" + resolverId + "_at", 0L)
        if (savedAt > 0L && System.currentTimeMillis() - savedAt <= 86_400_000L) {
            return prefs.getString("health_check_overall_$resolverId", null)
        }
        return null
    }

    /**
     * Blank ids are ignored. The status and its timestamp are written in one edit.
     */
    fun saveOverallHealth(resolverId: String, status: String) {
        if (resolverId.isBlank()) return
        prefs.edit().putString("health_check_overall_$resolverId", status)
            .putLong("health_check_overall_" + resolverId + "_at", System.currentTimeMillis()).apply()
    }

    /**
     * Returns a stored score only when both ids are non-blank and the score's timestamp is within
     * the last 24 hours; otherwise 0.
     */
    fun getHealthScore(resolverId: String, provider: String): Int {
        // The provider is lowercased and reduced to letters, digits, underscore and hyphen, so "QQ
        // Music!" reads from the key for "qqmusic".
        val providerKey = provider.lowercase(Locale.ROOT).filter { it.isLetterOrDigit() || it == '_' || it == '-' }
        if (!resolverId.isBlank() && !providerKey.isBlank()) {
            val key = "health_check_" + resolverId + "_" + providerKey
            val savedAt = prefs.getLong(key + "_at", 0L)
            if (savedAt > 0L && System.currentTimeMillis() - savedAt <= 86_400_000L) {
                return prefs.getInt(key + "_score", 0)
            }
        }
        return 0
    }

    /**
     * Reads a fallback saved for a route key, normalized the same way as provider keys in
     * getHealthScore.
     */
    fun getValidatedFallback(routeKey: String): ValidatedFallback? {
        val key = routeKey.lowercase(Locale.ROOT).filter { it.isLetterOrDigit() || it == '_' || it == '-' }
        if (key.isBlank()) return null
        val savedAt = prefs.getLong("validated_fallback_" + key + "_at", 0L)
        // A fallback is kept for seven days (604,800,000 ms); a missing timestamp counts as
        // absent.
        if (savedAt <= 0L || System.currentTimeMillis() - savedAt > 604_800_000L) return null
        val stored = prefs.getString("validated_fallback_$key", null) ?: return null
        val fallback = runCatching {
            val json = JSONObject(stored)
            ValidatedFallback(json.getString("resolverId"), json.getString("providerKey"))
        }.getOrNull()
        // Unparsable JSON or a blank resolverId or providerKey gives null.
        return fallback?.takeIf { !it.resolverId.isBlank() && !it.providerKey.isBlank() }
    }

    /**
     * Called only after a fetch whose response was accepted.
     */
    fun recordLatency(latencyMs: Long, route: String, host: String) {
        val previous = routeLatency[route]
        // The first sample is taken as is; later ones move the average a quarter of the way, using
        // integer division: an old 400 ms and a new 200 ms give (1200 + 200) / 4 = 350 ms.
        val normalized = if (previous == null) latencyMs else (previous * 3 + latencyMs) / 4
        // Kept at least 1 ms, so a very fast fetch never stores 0.
        routeLatency[route] = normalized.coerceAtLeast(1)
        routeSuccesses[route] = (routeSuccesses[route] ?: 0) + 1
        // Success on a host lifts any cooldown on it at once rather than waiting for the deadline.
        hostCooldownUntil.remove(host.lowercase(Locale.ROOT))
    }

    /**
     * Crawls from the link to a script, probes it with inspectScript and stores it through
     * updateEntry. The file name from the final URL is used only when the script's metadata has no
     * name. Any exception becomes a failed Result.
     */
    suspend fun importFromUrl(url: String): Result<List<LxSource>> = withContext(Dispatchers.IO) {
        runCatching {
            val (downloadUrl, script) = resolveSourceFromUrl(URL(url.trim()))
            updateEntry(inspectScript(script, downloadUrl.toString(), deriveFileName(downloadUrl), "url"))
        }
    }

    /** Imports the source a typed link points at (LxSourceLoader's URL import); the stored entry. */
    @Suppress("UNCHECKED_CAST")
    suspend fun importFromText(text: String): Result<LxSource> =
        (withContext(Dispatchers.IO, LxSourceLoader(this, text, null, 1) as suspend CoroutineScope.() -> Any?) as ResultCompat).toResult()

    /**
     * The LX scripts a catalog (repository) page links, found by LxSourceLoader's crawl: one
     * entry per script, the routes it is served over grouped as one primary and its mirrors.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun discoverRepository(url: String): Result<List<ScriptEntry>> =
        (withContext(Dispatchers.IO, LxSourceLoader(this, url, null, 0) as suspend CoroutineScope.() -> Any?) as ResultCompat).toResult()

    /** The source a downloaded script makes (inspectScript), stored; an existing one keeps its id and switch. */
    fun buildSourceEntry(script: String, url: String, fallbackName: String, origin: String): LxSource {
        // The entry looked up after updateEntry carries the id kept from a matching stored source,
        // which the freshly inspected one, with its random id, does not.
        val imported = inspectScript(script, url, fallbackName, origin)
        return findExistingSource(updateEntry(imported), imported) ?: imported
    }

    /** Sources in the order of their last health rating: recommended first, unchecked last; ties keep their order. */
    fun sortProviders(sources: List<*>): List<LxSource> {
        // Ranks follow the declaration order of SourceAvailability's names. A status that is
        // missing or stale gives indexOf -1, which becomes order.size. Elements that are not
        // LxSource fail the cast and throw.
        val order = SourceAvailability.entries.map { it.name }
        return sources.map { it as LxSource }.sortedBy { source ->
            order.indexOf(getOverallHealth(source.id)).let { if (it < 0) order.size else it }
        }
    }

    /**
     * Removing an id that is not stored still saves and bumps the revision. The removed source's
     * runtime is closed by saveEntries' cleanup.
     */
    suspend fun removeSource(id: String): Result<List<LxSource>> = withContext(Dispatchers.IO) {
        runCatching { saveEntries(getEntries().filterNot { it.id == id }) }
    }

    /**
     * Takes the file's bytes directly, with "local" as the transport label in logs and origins.
     */
    suspend fun importFile(fileName: String, bytes: ByteArray): Result<List<LxSource>> = withContext(Dispatchers.IO) {
        runCatching {
            var entries = getEntries()
            // parseImportedFile inspects every script before returning, so a single failing script
            // aborts the import before any of them is stored. The returned list is the one from
            // the last updateEntry.
            parseImportedFile(fileName, "local", bytes).forEach { entries = updateEntry(it) }
            entries
        }
    }

    /**
     * Like importFile, but reads the picked document itself and uses its display name to decide
     * between .js and .zip handling.
     */
    suspend fun importFromUri(uri: Uri): Result<List<LxSource>> = withContext(Dispatchers.IO) {
        runCatching {
            val displayName = readDisplayName(uri)
            // At most MAX_LOCAL_SOURCE_BYTES (10,000,000) is read. A provider that returns no
            // stream fails the import with the message below.
            val bytes = appContext.contentResolver.openInputStream(uri)?.use {
                it.readBytesLimit(MAX_LOCAL_SOURCE_BYTES)
            } ?: throw IllegalArgumentException("LX source file is not readable.")
            var entries = getEntries()
            parseImportedFile(displayName, "uri", bytes).forEach { entries = updateEntry(it) }
            entries
        }
    }

    /**
     * Runs the stored source's script to resolve a playable URL for a song.
     */
    suspend fun resolveByResolverId(resolverId: String, provider: String, songId: String, quality: String): Result<String?> =
        withContext(Dispatchers.IO) {
            runCatching {
                // Following aliases first lets ids that the duplicate migration replaced still
                // find the surviving entry.
                val id = resolveAlias(resolverId)
                // An id with no stored entry throws NoSuchElementException, which runCatching
                // returns as a failure.
                val source = getEntries().first { it.id == id }
                withRuntime(source) { runtime -> runtime.resolve(provider, songId, quality) }
            }
        }

    /**
     * Uses the given object rather than the stored entry, so an unsaved or edited script runs as
     * passed; the pool still caches it under the source's id.
     */
    suspend fun resolveWithSource(source: LxSource, provider: String, songId: String, quality: String): Result<String?> =
        withContext(Dispatchers.IO) {
            runCatching {
                withRuntime(source) { runtime -> runtime.resolve(provider, songId, quality) }
            }
        }

    /**
     * Runs the script's musicUrl action for a health probe. The value is kept as the script gave it
     * (JSON text); a plain song id is sent as {"songmid": id}, a JSON object as it is.
     */
    suspend fun resolveMusicUrl(source: LxSource, provider: String, songId: String, quality: String?): Result<MusicUrlResult> =
        withContext(Dispatchers.IO) {
            runCatching {
                val musicInfo = if (songId.trimStart().startsWith("{")) songId else JSONObject().put("songmid", songId).toString()
                withRuntime(source) { runtime ->
                    val result = runtime.resolveMusicUrl(provider, musicInfo, quality)
                    // A failure carried in the returned value is rethrown here, so runCatching
                    // reports it instead of the cast below.
                    ResultCompat.exceptionOrNull(result)?.let { throw it }
                    result as MusicUrlResult
                }
            }
        }

    /**
     * Runs the source's script again: the stored entry with what the script registers now, or
     * marked not ready with the error when it no longer starts.
     */
    fun refreshSource(source: LxSource): LxSource {
        // Nothing is stored here. inspectScript's new id, name and url are discarded; only
        // providers, qualities and readiness are copied onto the caller's source, so its id and
        // switches stay as they were.
        return runCatching { inspectScript(source.script, source.url, source.name, "refresh") }.fold(
            { source.copy(declaredProviders = it.declaredProviders, declaredQualities = it.declaredQualities, runtimeReady = true, runtimeMessage = null) },
            { source.copy(runtimeReady = false, runtimeMessage = it.message) },
        )
    }

    /** Runs [block] on a pooled runtime for [source], recreating it when the script changed. */
    suspend fun <T> withRuntime(source: LxSource, block: (LxRuntime) -> T): T {
        // The whole block, including the script call, runs under runtimeMutex, so a slow resolve
        // holds up resolves on every other source.
        return runtimeMutex.withLock {
            // Removing and later re-inserting the holder moves it to the end of the pool, marking
            // it most recently used.
            var holder = runtimePool.remove(source.id)
            if (holder == null || holder.script != source.script) {
                holder?.runtime?.close()
                // The pool is trimmed to one less than the limit before the new runtime is added,
                // so it never holds more than maxRuntimes. With a limit of 3 and A, B, C pooled, a
                // request for D closes A and leaves B, C, D.
                trimRuntimePool(maxRuntimes - 1)
                holder = RuntimeHolder(source.script, LxRuntime(source.script) { message: Any? ->
                    logger.log("Source", "INFO", "$message")
                })
            }
            // The holder is put back before the block runs, so it stays pooled even when the block
            // throws.
            runtimePool[source.id] = holder
            block(holder.runtime)
        }
    }

    /** A picked file's display name (AppTaskContinuation case 6). */
    fun displayNameOf(uri: Uri): String = readDisplayName(uri)

    /**
     * Imports the sources in a picked file's bytes and returns every source (AppTaskContinuation
     * case 6, which runs on a background thread), or a Failure2 with what went wrong.
     */
    fun importSource(fileName: String, kind: String, bytes: ByteArray): Any = runCatching {
        var entries = getEntries()
        parseImportedFile(fileName, kind, bytes).forEach { entries = updateEntry(it) }
        entries
    }.getOrElse { Failure2(it) }

    /**
     * Any failure, a missing row or a null name gives an empty string.
     */
    fun readDisplayName(uri: Uri): String {
        return runCatching {
            appContext.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0).orEmpty() else ""
            }.orEmpty()
        }.getOrDefault("")
    }

    /** Puts a degraded host on a cooldown whose length depends on the failure class. */
    fun markHostDegraded(route: String, host: String, klass: String, error: Throwable?) {
        // Host names are compared lowercase, matching the keys fetchWithFallback uses.
        val normalized = host.lowercase(Locale.ROOT)
        val penaltyMs = when (klass) {
            "dns-sinkhole", "dns", "connect" -> if (normalized == "raw.githubusercontent.com") 300_000L else 120_000L
            "http-429", "http-5xx" -> 30_000L
            "content-mismatch" -> 30_000L
            "timeout" -> if (normalized == "raw.githubusercontent.com") 60_000L else 45_000L
            else -> 0L
        }
        // Classes with no penalty, such as plain "http" or an exception class name, leave any
        // existing cooldown untouched.
        if (penaltyMs <= 0L) return
        // A new deadline replaces the old one rather than extending it: a timeout on the raw
        // GitHub host at time t skips that host in AUTO mode until t + 60,000 ms.
        hostCooldownUntil[normalized] = System.currentTimeMillis() + penaltyMs
        logger.log("Network", "WARN", "LX_IMPORT_TRANSPORT host-degraded route=$route host=$normalized class=$klass penaltyMs=$penaltyMs reason=${error?.message.orEmpty().take(180)}")
    }

    /**
     * Closes least-recently-used runtimes until at most limit remain; a limit of 0 closes all of
     * them. The pool is a plain LinkedHashMap, and withRuntime, the caller here, holds
     * runtimeMutex while calling it.
     */
    fun trimRuntimePool(limit: Int) {
        while (runtimePool.size > limit) {
            val oldest = runtimePool.keys.first()
            runtimePool.remove(oldest)?.runtime?.close()
            logger.log("Source", "INFO", "LX_RUNTIME_POOL closed resolverId=${oldest.take(36)} active=${runtimePool.size}")
        }
    }

    /**
     * A null array gives an empty list.
     */
    private fun JSONArray?.toStringList(): List<String> = buildList {
        if (this@toStringList == null) return@buildList
        // return@repeat skips only the current index, so blank items are dropped and the rest
        // kept: ["flac", "", "320k"] becomes ["flac", "320k"].
        repeat(this@toStringList.length()) { add(this@toStringList.optString(it).takeIf(String::isNotBlank) ?: return@repeat) }
    }

    /**
     * Writes at most 30 songs per MetaType, with null subtitle and artwork stored as empty strings
     * that parseCategorizedLists turns back into null.
     */
    @Throws(JSONException::class)
    fun Map<MetaType, List<Song>>.toJsonSources(): JSONObject = JSONObject().also { root ->
        forEach { (type, items) ->
            root.put(type.name, JSONArray().also { array -> items.take(30).forEach { array.put(JSONObject().put("", it.id).put("title", it.title).put("subtitle", it.subtitle.orEmpty()).put("artwork", it.artworkUrl.orEmpty())) } })
        }
    }

    /**
     * A missing object gives an empty map. A type with no array is left out of the map rather than
     * mapped to an empty list, and items that are not JSON objects are skipped.
     */
    fun JSONObject.parseCategorizedLists(name: String): Map<MetaType, List<Song>> {
        val root = optJSONObject(name) ?: return emptyMap()
        return buildMap {
            for (type in MetaType.entries) {
                // Only MetaType constants are looked up, so keys for other names in the stored
                // object are ignored.
                val array = root.optJSONArray(type.name) ?: continue
                val values = buildList {
                    for (index in 0 until array.length()) {
                        val item = array.optJSONObject(index) ?: continue
                        add(Song(type, item.optString(""), item.optString("title"), item.optString("subtitle").ifBlank { null }, item.optString("artwork").ifBlank { null }))
                    }
                }
                put(type, values)
            }
        }
    }

    /**
     * Same layout rules as parseCategorizedLists, under the "featured" object, with playback info
     * and duration added.
     */
    fun JSONObject.parseFeaturedLists(): Map<MetaType, List<FeaturedTrack>> {
        val root = optJSONObject("featured") ?: return emptyMap()
        return buildMap {
            for (type in MetaType.entries) {
                val array = root.optJSONArray(type.name) ?: continue
                val values = buildList {
                    for (index in 0 until array.length()) {
                        val item = array.optJSONObject(index) ?: continue
                        // A missing duration reads as -1 and becomes null, as does any negative
                        // stored value.
                        val duration = item.optInt("duration", -1)
                        add(
                            FeaturedTrack(
                                type, item.optString(""), item.optString("playbackInfoJson"), item.optString("title"),
                                item.optString("artist").ifBlank { null }, item.optString("album").ifBlank { null },
                                item.optString("artwork").ifBlank { null }, duration.takeIf { it >= 0 }
                            )
                        )
                    }
                }
                put(type, values)
            }
        }
    }

    /**
     * Maps an error to the class name that markHostDegraded prices. The branches are checked in
     * order, and the message is tested as well as the type, because fetchUrl reports HTTP status
     * only in its message text.
     */
    fun classifyFailure(error: Throwable?): String {
        val message = error?.message.orEmpty().lowercase(Locale.ROOT)
        return when {
            "0.0.0.0" in message -> "dns-sinkhole"
            error is UnknownHostException -> "dns"
            error is SocketTimeoutException || "timed out" in message || "timeout" in message -> "timeout"
            error is ConnectException || "failed to connect" in message || "connection refused" in message -> "connect"
            // fetchUrl's "HTTP 429" lowercases to "http 429" and lands here, which gives a
            // 30-second cooldown.
            Regex("^http 429\\b").containsMatchIn(message) -> "http-429"
            Regex("").containsMatchIn(message) -> "http-5xx"
            message.startsWith("http ") -> "http"
            else -> error?.javaClass?.simpleName?.lowercase(Locale.ROOT).orEmpty().ifBlank { "unknown" }
        }
    }

    /**
     * Case-insensitive substring match over the class name and message together, so resolver-level
     * messages such as "no playable url" or "promise job" count as transient too. A null error
     * yields a single space and returns false.
     */
    fun isTransientNetworkError(error: Throwable?): Boolean {
        val message = "${error?.javaClass?.simpleName.orEmpty()} ${error?.message.orEmpty()}".lowercase(Locale.ROOT)
        return listOf("timeout", "timed out", "sockettimeoutexception", "connectexception", "failed to connect", "unknownhost", "network is unreachable", "promise job", "http rejected", "no playable url", "resolver returned no playable url").any(message::contains)
    }

    /** Builds the GitHub raw, jsDelivr and proxy candidates for a raw GitHub URL. */
    fun buildMirrorCandidates(resolved: URL): List<TransportCandidate> {
        // The list holds at most six routes, in the order they are added.
        val result = mutableListOf<TransportCandidate>()
        // Null URLs and URLs already present are skipped, so when two routes produce the same text
        // the one added first keeps it.
        fun add(transportId: String, url: URL?) {
            url ?: return
            if (result.none { it.url.toString() == url.toString() }) result += TransportCandidate(transportId, url)
        }

        add("github-raw", resolved)
        // The jsDelivr route is built only for the raw GitHub host and only when owner,
        // repository, reference and file path are all non-blank; otherwise it is null and add
        // skips it.
        val jsdelivr = if (resolved.host.equals("raw.githubusercontent.com", true)) {
            val rawPath = runCatching { resolved.toURI().rawPath }.getOrNull() ?: resolved.path
            val segments = rawPath.trim('/').split(*charArrayOf()).filter(String::isNotBlank)
            val reference: String
            val filePath: String
            when {
                // owner/repository/refs/heads/<branch>/<path>
                segments.size >= 6 && segments[2] == "refs" && segments[3] == "heads" -> {
                    reference = segments[4]; filePath = segments.drop(5).joinToString("/")
                }
                // owner/repository/<reference>/<path>
                segments.size >= 4 -> {
                    reference = segments[2]; filePath = segments.drop(3).joinToString("/")
                }
                else -> { reference = ""; filePath = "" }
            }
            val owner = segments.getOrElse(0) { "" }
            val repository = segments.getOrElse(1) { "" }
            if (owner.isNotBlank() && repository.isNotBlank() && reference.isNotBlank() && filePath.isNotBlank()) {
                runCatching { URL("https://cdn.jsdelivr.net/gh/$owner/$repository@$reference/$filePath") }.getOrNull()
            } else null
        } else null
        add("jsdelivr", jsdelivr)
        // Each proxy wraps the full raw URL through buildProxyUrl; the custom prefix adds a route
        // only when one is configured.
        add("gh-proxy", buildProxyUrl("https://gh-proxy.com", resolved))
        add("ghfast", buildProxyUrl("https://ghfast.top", resolved))
        add("ghproxy-net", buildProxyUrl("https://ghproxy.net", resolved))
        add("custom", buildProxyUrl(getCustomMirror(), resolved))
        return result
    }

    fun buildProxyUrl(prefix: String, target: URL): URL? {
        val cleanPrefix = prefix.trim().trimEnd('/')
        if (cleanPrefix.isBlank()) return null
        return runCatching {
            if ("{url}" in cleanPrefix) URL(cleanPrefix.replace("{url}", target.toString()))
            else URL("$cleanPrefix/$target")
        }.getOrNull()
    }

    /**
     * Turns a proxy, jsDelivr or github.com link back into its raw GitHub URL, so
     * fetchWithFallback can offer every mirror for it. A raw URL is returned unchanged, and null
     * means no GitHub form was recognized.
     */
    fun rewriteToRawUrl(url: URL): URL? {
        if (url.host.equals("raw.githubusercontent.com", true)) return url
        val proxies = buildList {
            add("https://gh-proxy.com")
            add("https://ghfast.top")
            add("https://ghproxy.net")
            getCustomMirror().takeIf(String::isNotBlank)?.let(::add)
        }
        val text = url.toString()
        // Known proxy prefixes are stripped from the front, compared case-insensitively; the rest
        // is accepted only if it parses as a raw GitHub URL.
        for (proxy in proxies) {
            val prefix = proxy.trim().trimEnd('/')
            // A {url}-style prefix cannot be reversed by stripping a prefix, so it is passed over
            // here.
            if (prefix.isBlank() || "{url}" in prefix) continue
            val expectedPrefix = "$prefix/"
            if (!text.startsWith(expectedPrefix, ignoreCase = true)) continue
            val raw = runCatching { URL(text.substring(expectedPrefix.length)) }.getOrNull()
            if (raw != null && raw.host.equals("raw.githubusercontent.com", true)) return raw
        }
        // A jsDelivr path is turned back into raw form only when it splits into non-blank owner,
        // repository, reference and file path, with an @ that is neither first nor last in the
        // second part.
        if (url.host.equals("cdn.jsdelivr.net", true)) {
            val rawPath = runCatching { url.toURI().rawPath }.getOrNull() ?: url.path
            val segments = rawPath.trim('/').split(*charArrayOf()).filter(String::isNotBlank)
            if (segments.size >= 4 && segments[0] == "") {
                val owner = segments[1]
                val repositoryAndReference = segments[2]
                val separator = repositoryAndReference.lastIndexOf('@')
                if (separator > 0 && separator != repositoryAndReference.length - 1) {
                    val repository = repositoryAndReference.substring(0, separator)
                    val reference = repositoryAndReference.substring(separator + 1)
                    val filePath = segments.drop(3).joinToString("/")
                    if (owner.isNotBlank() && repository.isNotBlank() && reference.isNotBlank() && filePath.isNotBlank()) {
                        val raw = runCatching { URL("https://raw.githubusercontent.com/$owner/$repository/$reference/$filePath") }.getOrNull()
                        if (raw != null) return raw
                    }
                }
            }
        }
        // blob and raw page links map to the same raw URL, with the segment after blob or raw
        // taken as the reference.
        if (url.host.equals("github.com", true)) {
            val rawPath = runCatching { url.toURI().rawPath }.getOrNull() ?: url.path
            val segments = rawPath.trim('/').split(*charArrayOf()).filter(String::isNotBlank)
            if (segments.size >= 5 && setOf("blob", "raw").contains(segments[2])) {
                val owner = segments[0]
                val repository = segments[1]
                val reference = segments[3]
                val filePath = segments.drop(4).joinToString("/")
                if (owner.isNotBlank() && repository.isNotBlank() && reference.isNotBlank() && filePath.isNotBlank()) {
                    val raw = runCatching { URL("https://raw.githubusercontent.com/$owner/$repository/$reference/$filePath") }.getOrNull()
                    if (raw != null) return raw
                }
            }
        }
        return null
    }

    /**
     * Fetches a URL, trying other routes to the same file when it can be mapped to raw GitHub
     * form. Candidates are tried in turn; hosts on cooldown are skipped in AUTO mode, HTML
     * returned for a script is rejected, and the first accepted response is returned. Throws
     * FailureResult when no candidate succeeds.
     */
    fun fetchWithFallback(originalUrl: URL): HttpResponse {
        val rawEquivalent = rewriteToRawUrl(originalUrl)
        // Only GitHub-mappable URLs get mirror routes; any other URL is fetched once as given.
        val candidates = if (rawEquivalent != null && rawEquivalent.host.equals("raw.githubusercontent.com", true)) {
            val mirrors = buildMirrorCandidates(rawEquivalent)
            // AUTO orders all routes; every other mode keeps only its own route.
            when (getTransportMode().ordinal) {
                0 -> {
                    val preferredOrder = listOf("github-raw", "jsdelivr", "ghfast", "gh-proxy", "ghproxy-net", "custom")
                    // Routes never measured sort as Long.MAX_VALUE, behind every measured one, and
                    // ties fall back to the preferred list. With only jsdelivr measured, the order
                    // is jsdelivr, github-raw, ghfast, gh-proxy, ghproxy-net, custom.
                    mirrors.sortedWith(
                        compareBy<TransportCandidate> { routeLatency[it.transportId] ?: Long.MAX_VALUE }
                            .thenBy { preferredOrder.indexOf(it.transportId) }
                    )
                }
                // These branches are matched by ordinal, so they follow the declaration order of
                // TransportMode's constants.
                1 -> mirrors.filter { it.transportId == "github-raw" }
                2 -> mirrors.filter { it.transportId == "jsdelivr" }
                3 -> mirrors.filter { it.transportId == "gh-proxy" }
                4 -> mirrors.filter { it.transportId == "ghfast" }
                5 -> mirrors.filter { it.transportId == "ghproxy-net" }
                6 -> mirrors.filter { it.transportId == "custom" }
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            // The single route is labelled from the URL's host so its latency and cooldown are
            // recorded under a route id; unrecognized hosts fall under direct.
            val transport = when {
                originalUrl.host.equals("raw.githubusercontent.com", true) -> "github-raw"
                originalUrl.host.equals("cdn.jsdelivr.net", true) -> "jsdelivr"
                originalUrl.host.equals("", true) -> "gh-proxy"
                originalUrl.host.equals("ghfast.top", true) -> "ghfast"
                originalUrl.host.equals("ghproxy.net", true) -> "ghproxy-net"
                getCustomMirror().isNotBlank() &&
                    originalUrl.toString().startsWith(getCustomMirror().trimEnd('/') + "/", true) -> "custom"
                else -> "direct"
            }
            listOf(TransportCandidate(transport, originalUrl))
        }
        // This happens when an explicit mode's route is missing from the mirrors, for example
        // CUSTOM with no valid mirror prefix configured.
        if (candidates.isEmpty()) throw FailureResult(
            if (getTransportMode() == TransportMode.CUSTOM) {
                "Custom LX download mirror is selected but no valid HTTPS mirror prefix is configured."
            } else {
                "No compatible LX download route is available for this URL."
            },
            null
        )
        val tried = mutableListOf<String>()
        val target = rewriteToRawUrl(originalUrl) ?: originalUrl
        val originalText = target.path.endsWith("", true) || target.toString().contains("", true)
        var skipped = 0
        var lastError: Throwable? = null
        for (candidate in candidates) {
            val url = candidate.url
            val transportId = candidate.transportId
            val host = url.host.lowercase(Locale.ROOT)
            val now = System.currentTimeMillis()
            val cooldownUntil = hostCooldownUntil[host] ?: 0L
            // An explicit mode leaves a single candidate, so skipping it for cooldown would leave
            // nothing to try; it is attempted anyway and only logged.
            val explicitRoute = getTransportMode() != TransportMode.AUTO
            if (cooldownUntil > now && !explicitRoute) {
                skipped++
                logger.log("Network", "INFO", "LX_IMPORT_TRANSPORT skip-cooldown route=$transportId host=$host remainingMs=${cooldownUntil - now}")
                continue
            }
            if (cooldownUntil > now && explicitRoute) {
                logger.log("Network", "INFO", "LX_IMPORT_TRANSPORT forced-bypass-cooldown route=$transportId host=$host remainingMs=${cooldownUntil - now}")
            }
            tried += transportId
            logger.log("Network", "INFO", "LX_IMPORT_TRANSPORT attempt route=$transportId host=$host url=${redactSecrets(url.toString())}")
            val start = System.nanoTime()
            // 8-second connect and 15-second read timeouts, with the body capped at 2,000,000
            // bytes.
            val result = runCatching { fetchUrl(url, 8_000, 15_000, 2_000_000) }
            // nanoTime is monotonic, so wall-clock changes cannot distort the sample; the value
            // covers connect, response and the full body read.
            val latency = (System.nanoTime() - start) / 1_000_000
            if (result.isSuccess) {
                val response = result.getOrThrow()
                // When originalText is set, a 200 response with an HTML body, such as a proxy's
                // error or landing page, is treated as a failed route and the next candidate is
                // tried.
                if (originalText) {
                    val preview = response.body.trimStart().take(1024).lowercase(Locale.ROOT)
                    if (preview.startsWith("<!doctype html") || preview.startsWith("<html") || ("<head" in preview && "<body" in preview)) {
                        val mismatch = IllegalStateException("Transport returned HTML for a JavaScript URL")
                        lastError = mismatch; markHostDegraded(transportId, host, "content-mismatch", mismatch)
                        logger.log("Network", "WARN", "LX_IMPORT_TRANSPORT rejected route=$transportId host=$host class=content-mismatch latencyMs=$latency type=${response.contentType.ifBlank { "unknown" }}")
                        continue
                    }
                }
                // Only an accepted response updates latency and clears the host's cooldown;
                // rejected and failed attempts never feed the average.
                recordLatency(latency, transportId, host)
                logger.log("Network", "INFO", "LX_IMPORT_TRANSPORT success route=$transportId host=$host status=${response.statusCode} latencyMs=$latency")
                return response
            }
            val error = result.exceptionOrNull()
            lastError = error
            // The failure is classified, priced as a cooldown for the host, and the loop moves on
            // to the next candidate.
            val klass = classifyFailure(error)
            markHostDegraded(transportId, host, klass, error)
            logger.log("Network", "WARN", "LX_IMPORT_TRANSPORT failed route=$transportId host=$host class=$klass latencyMs=$latency reason=${error?.message.orEmpty().take(300)}")
        }
        val triedText = tried.distinct().joinToString("")
        val skippedText = if (skipped > 0) "" + skipped + " route(s) cooling down" else ""
        // The last error is attached as the cause. resolveSourceFromUrl rethrows a FailureResult
        // as it is, so this message, with the routes tried, reaches the user.
        throw FailureResult("LX source download failed. Tried: ${triedText.ifBlank { "none" }}$skippedText. You can change the LX download route or import a local/phone .js/.zip file.", lastError)
    }

    /**
     * Any non-2xx status throws IllegalArgumentException("HTTP <code>"), the text classifyFailure
     * matches on. The body is decoded as UTF-8 whatever charset the server declares, and the
     * connection is disconnected on every path.
     */
    @Throws(IOException::class)
    fun fetchUrl(source: URL, connectTimeout: Int, readTimeout: Int, maxResponseBytes: Int): HttpResponse {
        val connection = source.openConnection() as HttpURLConnection
        connection.connectTimeout = connectTimeout
        connection.readTimeout = readTimeout
        // Redirects are followed, and the response's finalUrl is the connection's URL after them,
        // falling back to the requested URL.
        connection.instanceFollowRedirects = true
        connection.setRequestProperty("User-Agent", "Mozilla/5.0 GuluMusicTV/0.1")
        connection.setRequestProperty("Accept", "text/javascript, application/javascript, text/html, application/json, text/plain, */*")
        return try {
            val code = connection.responseCode
            // Reading responseCode performs the request, so connect and timeout errors surface
            // here as IOExceptions.
            if (code !in 200..299) throw IllegalArgumentException("HTTP $code")
            val bytes = connection.inputStream.use { it.readBytesLimit(maxResponseBytes) }
            if (bytes.size > maxResponseBytes) throw IllegalArgumentException("LX response is too large.")
            HttpResponse(runCatching { connection.url }.getOrDefault(source), String(bytes, Charsets.UTF_8), connection.contentType.orEmpty(), code)
        } finally { connection.disconnect() }
    }

    /**
     * Collects links from quoted href and src attributes and from bare http(s) text. Relative ones
     * are resolved against the page URL; only http and https are kept, duplicates are removed, and
     * at most 100 are returned, attribute links first.
     */
    fun extractLinks(html: String, baseUrl: URL): List<URL> {
        val attributeLinks = Regex("""(?i)(?:href|src)\s*=\s*["']([^"']+)["']""").findAll(html).map { it.groupValues[1] }
        val bareLinks = Regex("""https?://[^\s"'<>]+""").findAll(html).map { it.value }
        return sequenceOf(attributeLinks, bareLinks).flatten()
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .mapNotNull { runCatching { URL(baseUrl, it) }.getOrNull() }
            .filter { it.protocol == "https" || it.protocol == "http" }
            .distinctBy { it.toString() }
            .take(100)
            .toList()
    }

    /**
     * Finds script paths written inside page text, including scripts referenced from inline code
     * or JSON.
     */
    fun extractScriptUrls(text: String, baseUrl: URL): List<URL> {
        // The text is URL-decoded first so that percent-encoded links are matched too; if decoding
        // fails, the raw text is used.
        val decoded = runCatching { URLDecoder.decode(text, "UTF-8") }.getOrDefault(text)
        val found = buildList {
            for (match in Regex("").findAll(decoded)) match.groupValues.getOrNull(1)?.let(::add)
            for (match in Regex("").findAll(decoded)) match.groupValues.getOrNull(1)?.let(::add)
        }
        // JSON-escaped slashes are undone, and template placeholders containing ${ or {{ are
        // dropped because they are not real paths.
        val cleaned = found.map { it.replace("\\/", "/").replace("", "&").trim() }
            .filter { it.isNotBlank() && !it.contains("\${") && !it.contains("{{") }
            .distinct()
        // Relative paths sharing a file name collapse to the deepest, longest one.
        val bestRelative = cleaned.filterNot { it.startsWith("http", ignoreCase = true) }
            .groupBy { it.substringBefore('?').substringAfterLast('/').lowercase(Locale.ROOT) }
            .values
            .mapNotNull { group -> group.maxByOrNull { path -> path.length + path.count { it == '/' } * 1000 } }
        // Absolute URLs come first, then the chosen relative paths. For the relative group
        // "js/a.js" (7 + 1×1000 = 1007) against "lib/v2/js/a.js" (14 + 3×1000 = 3014), the deeper
        // one is kept. At most 80 URLs are returned.
        val absolute = cleaned.filter { it.startsWith("http", ignoreCase = true) }
        return (absolute + bestRelative).asSequence()
            .mapNotNull { runCatching { URL(baseUrl, it) }.getOrNull() }
            .filter { it.protocol == "https" || it.protocol == "http" }
            .distinctBy { it.toString() }
            .take(80)
            .toList()
    }

    /**
     * Breadth-first crawl from the given URL for a page that is itself an LX script, returning its
     * final URL and body. Each non-script page's likely script links are tried directly before its
     * same-host links are queued for later.
     */
    fun resolveSourceFromUrl(sourceUrl: URL): Pair<URL, String> {
        val visited = LinkedHashSet<String>()
        val queue = ArrayDeque<URL>()
        queue.addLast(sourceUrl)
        var scannedPages = 0
        var lastError: Throwable? = null
        // At most 18 pages are fetched in total, whatever the queue still holds.
        while (queue.isNotEmpty() && scannedPages < 18) {
            val pageUrl = queue.removeFirst()
            // Visits are checked when a page is taken from the queue, so a URL can be queued twice
            // but is fetched once.
            if (!visited.add(pageUrl.toString())) continue
            scannedPages++
            val fetched = runCatching { fetchWithFallback(pageUrl) }
            if (fetched.isFailure) {
                lastError = fetched.exceptionOrNull()
                continue
            }
            val page = fetched.getOrThrow()
            val finalUrl = page.finalUrl
            val body = page.body
            val contentType = page.contentType
            val type = contentType.ifBlank { "unknown" }
            logger.log("Source", "INFO", "LX_IMPORT fetch status=${page.statusCode} type=$type url=${redactSecrets(finalUrl.toString())} bytes=${body.toByteArray(Charsets.UTF_8).size}")
            val urlEndsJs = finalUrl.path.lowercase(Locale.ROOT).endsWith("") || finalUrl.toString().contains("", ignoreCase = true)
            val lowerType = contentType.lowercase(Locale.ROOT)
            val contentTypeJs = "javascript" in lowerType || "ecmascript" in lowerType
            val hasName = findMetaField(body, "name") != null
            val eventNamesLiteral = "EVENT_NAMES" in body
            val html = looksLikeHtml(body)
            // A JavaScript URL ending, a JavaScript content type or a name metadata field marks
            // the page as a script, but an HTML-looking body always disqualifies it.
            val directJs = (urlEndsJs || contentTypeJs || hasName) && !html
            logger.log("Source", "INFO", "LX_IMPORT classify directJs=$directJs urlEndsJs=$urlEndsJs contentTypeJs=$contentTypeJs hasName=$hasName eventNamesLiteral=$eventNamesLiteral html=$html bridge=${detectBridge(body)}")
            // Acceptance here only means the page looks like a script; inspectScript still has to
            // start it in a runtime before anything is stored.
            if (directJs) {
                logger.log("Source", "INFO", "LX_IMPORT direct-js candidate accepted for runtime validation url=" + redactSecrets(finalUrl.toString()))
                return finalUrl to body
            }
            val links = extractLinks(body, finalUrl)
            val embedded = extractScriptUrls(body, finalUrl)
            val jsLinks = links.filter { it.path.lowercase(Locale.ROOT).endsWith("") || it.toString().contains("") }
            val candidates = (jsLinks + embedded).distinctBy { it.toString() }
            logger.log("Source", "INFO", "LX_IMPORT index detected links=${links.size} embeddedJs=${embedded.size} jsCandidates=${candidates.size}")
            // Up to 50 candidates per page are fetched, each through the full mirror fallback, and
            // the first one that passes is returned at once.
            for (candidate in candidates.take(50)) {
                val attempt = runCatching {
                    val response = fetchWithFallback(candidate)
                    val candidateUrl = response.finalUrl
                    val candidateEndsJs = candidateUrl.path.lowercase(Locale.ROOT).endsWith("") ||
                        candidateUrl.toString().contains("", ignoreCase = true)
                    val candidateType = response.contentType.lowercase(Locale.ROOT)
                    val candidateTypeJs = "javascript" in candidateType || "ecmascript" in candidateType
                    val candidateHasName = findMetaField(response.body, "name") != null
                    val candidateHtml = looksLikeHtml(response.body)
                    logger.log("Source", "INFO", "LX_IMPORT candidate status=${response.statusCode} type=${response.contentType.ifBlank { "unknown" }} url=${redactSecrets(candidateUrl.toString())} urlEndsJs=$candidateEndsJs contentTypeJs=$candidateTypeJs hasName=$candidateHasName html=$candidateHtml")
                    // By operator precedence this rejects a candidate when none of the three
                    // script signs hold, or when its body looks like HTML.
                    if (!candidateEndsJs && !candidateTypeJs && !candidateHasName || candidateHtml) {
                        throw IllegalArgumentException("Not a direct JavaScript candidate.")
                    }
                    candidateUrl to response.body
                }
                if (attempt.isSuccess) return attempt.getOrThrow()
                lastError = attempt.exceptionOrNull()
            }
            // Up to 12 same-host links without a #fragment are queued from each page for later
            // visits.
            links.asSequence()
                .filter { it.host.equals(finalUrl.host, ignoreCase = true) }
                .filterNot { it.ref != null }
                .take(12)
                .forEach { queue.addLast(it) }
        }
        // A FailureResult from fetchWithFallback is rethrown as it is, keeping its route detail.
        // Any other last error, or none when pages loaded but held no script, becomes a generic
        // message with the page count.
        val error = lastError
        if (error !is FailureResult) {
            throw IllegalArgumentException("No valid LX .js source was discovered after visiting $scannedPages index page(s). ${error?.message.orEmpty()}".trim())
        }
        throw error
    }

    /**
     * Probes a script in a throwaway runtime and builds an unsaved LxSource from what it
     * registers. Each call makes a fresh random id, which updateEntry replaces when the script
     * matches a stored source.
     */
    fun inspectScript(script: String, url: String, fallbackName: String, origin: String): LxSource {
        // This limit is counted in characters, unlike the byte limits used for files.
        if (script.length > 1_500_000) throw IllegalArgumentException("LX source script is too large.")
        // Unparsable metadata is treated as absent, so the caller's fallback name is used.
        val metadata = parseScriptMetadata(script).getOrNull()
        val name = metadata?.name ?: fallbackName
        val shownName = name.take(72)
        val version = metadata?.version.orEmpty()
        val hasName = findMetaField(script, "name") != null
        val eventNamesLiteral = "EVENT_NAMES" in script
        val bridge = detectBridge(script)
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(script.removePrefix("").replace("\r\n", "\n").toByteArray(Charsets.UTF_8))
        val sha = digest.joinToString(separator = "", prefix = "", postfix = "") { "".format(it) }.take(16)
        logger.log("Source", "INFO", "LX_IMPORT metadata source=$origin name=$shownName version=$version hasName=$hasName eventNamesLiteral=$eventNamesLiteral bridge=$bridge sha256=$sha")
        logger.log("Source", "INFO", "LX_IMPORT runtimeProbe start source=$origin name=${name.take(72)}")
        // use closes the probe runtime as soon as the registration has been read, so probing never
        // adds to the pool.
        val probe = runCatching {
            LxRuntime(script) { message: Any? -> logger.log("Source", "INFO", "$message") }.use { it.registration }
        }
        val error = probe.exceptionOrNull()
        if (error != null) {
            logger.log("Source", "WARN", "LX_IMPORT runtimeFailed source=$origin reason=${error.message.orEmpty().take(500)}")
            // The runtime's message is cut to 220 characters, and the original error is kept as
            // the cause.
            throw IllegalArgumentException("This looks like an LX source, but it could not initialize: " + (error.message ?: "").take(220), error)
        }
        val registration = probe.getOrThrow()
        val providers = registration.providers
        // A script that starts but registers no provider is rejected as well, so every stored
        // source has at least one provider.
        if (providers.isEmpty()) throw IllegalArgumentException("LX runtime initialized but registered no playable provider.")
        logger.log("Source", "INFO", "LX_IMPORT runtimeReady source=$origin providers=${providers.joinToString { it.id }} capabilities=${registration.capabilities}")
        // Qualities are the union over all providers with duplicates removed; version and author
        // stay null when metadata lacks them.
        return LxSource(
            id = UUID.randomUUID().toString(), name = name, url = url,
            version = metadata?.version, author = metadata?.author,
            enabled = true, libraryEnabled = false, script = script,
            declaredProviders = providers.map { it.id },
            declaredQualities = providers.flatMap { it.qualities }.distinct(),
            runtimeReady = true, runtimeMessage = null
        )
    }

    /**
     * Turns a .js file or a zip of scripts into inspected sources; nothing is stored here. Every
     * script must pass its checks and inspectScript, or the whole file fails.
     */
    fun parseImportedFile(fileName: String, transport: String, bytes: ByteArray): List<LxSource> {
        // A zip is recognized either by its .zip name or by its first four bytes, so an archive
        // picked under another name is still opened.
        val isArchive = fileName.endsWith(".zip", ignoreCase = true) ||
            (bytes.size >= 4 && bytes[0] == 80.toByte() && bytes[1] == 75.toByte() &&
                (bytes[2] == 3.toByte() || bytes[2] == 5.toByte() || bytes[2] == 7.toByte()) &&
                (bytes[3] == 4.toByte() || bytes[3] == 6.toByte() || bytes[3] == 8.toByte()))
        val scripts: List<ResolverScriptFile>
        if (isArchive) {
            // UTF-8 is tried first, then the other entry-name charsets that can be loaded on this
            // device; repeats are removed by name.
            val charsets = buildList {
                add(Charsets.UTF_8)
                runCatching { Charset.forName("") }.getOrNull()?.let(::add)
                runCatching { Charset.forName("") }.getOrNull()?.let(::add)
            }.distinctBy { it.name().uppercase(Locale.ROOT) }
            var lastError: Throwable? = null
            var decoded: List<ResolverScriptFile>? = null
            // The first charset whose extraction completes wins; a failure logs and moves on to
            // the next.
            for (charset in charsets) {
                val attempt = runCatching { extractZipJsSources(fileName, bytes, charset) }
                if (attempt.isSuccess) {
                    val files = attempt.getOrThrow()
                    decoded = files
                    logger.log("Source", "INFO", "LX_FILE_IMPORT zip-encoding charset=${charset.name()} scripts=${files.size}")
                    break
                }
                val error = attempt.exceptionOrNull()
                lastError = error
                logger.log("Source", "WARN", "LX_FILE_IMPORT zip-encoding failed charset=${charset.name()} reason=${error?.message.orEmpty().take(180)}")
            }
            // If every charset fails, the last error is reported and kept as the cause.
            scripts = decoded ?: throw IllegalArgumentException(
                "\u65e0\u6cd5\u8bfb\u53d6 ZIP \u6587\u4ef6\u540d\u7f16\u7801 / Could not decode ZIP entries: " + (lastError?.message ?: "").take(180),
                lastError
            )
        } else {
            if (!fileName.endsWith("", ignoreCase = true)) {
                throw IllegalArgumentException("\u8bf7\u9009\u62e9 .js \u6216 .zip LX \u97f3\u6e90\u6587\u4ef6 / Choose an LX .js or .zip file.")
            }
            // A single script file is limited to MAX_SOURCE_SCRIPT_BYTES (2,000,000) and decoded
            // as UTF-8.
            if (bytes.size > MAX_SOURCE_SCRIPT_BYTES) throw IllegalArgumentException("LX source script is too large.")
            scripts = listOf(ResolverScriptFile(fileName, String(bytes, Charsets.UTF_8)))
        }
        // Reached when an archive held no .js entries.
        if (scripts.isEmpty()) {
            throw IllegalArgumentException("ZIP \u4e2d\u6ca1\u6709\u627e\u5230 .js \u97f3\u6e90\u6587\u4ef6 / No .js source found in ZIP.")
        }
        // MAX_ZIP_DISCOVERY_SOURCES is 16, the figure the message states.
        if (scripts.size > MAX_ZIP_DISCOVERY_SOURCES) throw IllegalArgumentException("ZIP contains too many LX scripts (max 16).")
        logger.log("Source", "INFO", "LX_FILE_IMPORT discovered transport=$transport archive=$isArchive file=${fileName.take(96)} scripts=${scripts.size} compressedBytes=${bytes.size}")
        val result = ArrayList<LxSource>(scripts.size)
        // Each script gets the same size check again after decoding, so archive entries and single
        // files meet one limit.
        for (file in scripts) {
            val script = file.script.removePrefix("")
            if (script.toByteArray(Charsets.UTF_8).size > MAX_SOURCE_SCRIPT_BYTES) throw IllegalArgumentException("LX source script is too large.")
            // A NUL character marks binary data, and the file is rejected.
            if (script.contains('\u0000')) throw IllegalArgumentException("LX source contains binary data.")
            val digest = MessageDigest.getInstance("SHA-256")
                .digest(script.removePrefix("").replace("\r\n", "\n").toByteArray(Charsets.UTF_8))
            val sha = digest.joinToString(separator = "", prefix = "", postfix = "") { "".format(it) }
            // The synthetic url records the entry path (URL-encoded, at most 180 characters) and
            // the first 24 characters of the digest text, so the same script always yields the
            // same url.
            val url = "local-import://file/" + URLEncoder.encode(file.path.take(180), "UTF-8") + "?sha=" + sha.take(24)
            logger.log("Source", "INFO", "LX_FILE_IMPORT candidate transport=$transport name=${file.path.take(96)} bytes=${script.toByteArray(Charsets.UTF_8).size} sha256=${sha.take(16)}")
            // The name falls back to the entry's last path segment without its extension:
            // "packs/kw.js" gives "kw", and a blank result gives "LX Source".
            val displayName = file.path.substringAfterLast('/').substringBeforeLast('.').ifBlank { "LX Source" }
            result.add(inspectScript(script, url, displayName, "file-$transport"))
        }
        return result
    }

    /**
     * Extracts the .js entries of a zip with entry names read in the given charset. The whole
     * archive is rejected when it has too many entries, an unsafe entry path, too many scripts or
     * too much decompressed data.
     */
    @Throws(IOException::class)
    fun extractZipJsSources(fallbackName: String, bytes: ByteArray, charset: Charset): List<ResolverScriptFile> {
        val sources = mutableListOf<ResolverScriptFile>()
        // Before API 24, ZipInputStream has no charset parameter, so only UTF-8 can be honoured
        // there.
        val zipStream = if (Build.VERSION.SDK_INT >= 24) {
            ZipInputStream(ByteArrayInputStream(bytes), charset)
        } else {
            if (charset != Charsets.UTF_8) {
                throw IllegalArgumentException("Legacy ZIP filename encoding requires Android 7.0+; please extract and import the .js file.")
            }
            ZipInputStream(ByteArrayInputStream(bytes))
        }
        // Decompressed bytes from every entry, scripts or not, count toward the
        // MAX_LOCAL_SOURCE_BYTES total.
        var totalBytes = 0L
        var entryCount = 0
        zipStream.use { zip ->
            generateSequence { zip.nextEntry }.forEach { entry ->
                if (++entryCount > MAX_ZIP_DISCOVERY_ENTRIES) throw IllegalArgumentException("ZIP contains too many entries.")
                // Backslashes are turned into slashes so Windows-style entry names go through the
                // same path checks.
                var rawPath = entry.name.replace('\\', '/').trim()
                val segments = rawPath.split(*charArrayOf()).filter(String::isNotBlank)
                if (rawPath.startsWith('/') || Regex("").containsMatchIn(rawPath) ||
                    segments.any { it == ".." }) throw IllegalArgumentException("Unsafe ZIP entry path.")
                val isJs = !entry.isDirectory && rawPath.endsWith("", ignoreCase = true)
                // The script limit is checked before a new script is read, so a 17th script aborts
                // extraction.
                if (isJs && sources.size >= MAX_ZIP_DISCOVERY_SOURCES) throw IllegalArgumentException("ZIP contains too many JS sources.")
                // The total never exceeds 10,000,000 bytes, so the remainder fits in an Int.
                val remaining = (MAX_LOCAL_SOURCE_BYTES - totalBytes).toInt()
                // A script may use at most 2,000,000 bytes or whatever is left of the total,
                // whichever is smaller; other entries may use all that is left.
                val readLimit = if (isJs) MAX_SOURCE_SCRIPT_BYTES.coerceAtMost(remaining) else remaining
                // Once the budget is used up, any further byte in an entry fails the import
                // instead of being ignored.
                val content = if (readLimit > 0) zip.readBytesLimit(readLimit) else {
                    if (zip.read() != -1) throw IllegalArgumentException("ZIP expands beyond the LX import limit.")
                    ByteArray(0)
                }
                // Non-script entries are read and counted but not kept.
                totalBytes += content.size
                if (isJs) {
                    if (rawPath.isBlank()) rawPath = "$fallbackName/source.js"
                    sources += ResolverScriptFile(rawPath, String(content, Charsets.UTF_8))
                }
                // Closing each entry moves the stream to the next header for nextEntry.
                zip.closeEntry()
            }
        }
        return sources
    }

    // Static because LxSourceLoader calls them on the class.
    private companion object {
        /**
         * Log-only masking: the value after token=, key=, password=, pass= or auth= is replaced,
         * case-insensitively and with no word boundary, so "apikey=v" becomes "apikey=***".
         */
        @JvmStatic
        fun redactSecrets(value: String): String {
            return Regex("(?i)(token|key|password|pass|auth)=([^&\\s]+)").replace(value, "$1=***")
        }

        /**
         * Gives the fallback display name for a downloaded script, used only when its metadata has
         * no name.
         */
        @JvmStatic
        fun deriveFileName(url: URL): String {
            // A non-blank "file" query parameter takes precedence over the last path segment.
            val fileParameter = url.query?.split(*charArrayOf())?.firstOrNull { it.substringBefore('=') == "file" }
            val explicitFile = fileParameter?.substringAfter('=', "")?.takeIf { it.isNotBlank() }
            val path = explicitFile ?: url.path.substringAfterLast('/')
            // Percent-escapes are decoded; text that does not decode stays as it was.
            val decoded = runCatching { URLDecoder.decode(path, "UTF-8") }.getOrDefault(path)
            val raw = decoded.substringAfterLast('/').substringAfterLast('\\').substringBefore('?').removeSuffix("").trim()
                .ifBlank { url.host }
            // Capped at 72 characters, the same width inspectScript uses for logged names.
            return raw.take(72)
        }

        /**
         * Byte limit for one script, whether picked alone or taken from a zip.
         */
        private const val MAX_SOURCE_SCRIPT_BYTES = 2_000_000
        /**
         * Limit on entries read from one zip, directories included.
         */
        private const val MAX_ZIP_DISCOVERY_ENTRIES = 128
        /**
         * Limit on scripts taken from one zip, checked during extraction and again in
         * parseImportedFile.
         */
        private const val MAX_ZIP_DISCOVERY_SOURCES = 16
        /**
         * Limit on bytes read from a picked document and on the total decompressed size of a zip.
         */
        private const val MAX_LOCAL_SOURCE_BYTES = 10_000_000
    }
}
