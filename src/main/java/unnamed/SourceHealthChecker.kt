/*
 * Checks whether a music source can actually play songs. For each standard platform the source
 * declares, it searches a test song, resolves a URL through the source, and has Media3Prober
 * prepare that URL. Each outcome becomes a ProviderProbeResult. checkSource drives the platforms
 * in order under one shared time budget and stores a score, latency and timestamp for each
 * platform in healthStore.prefs. It then saves an overall availability. resolvePlayableUrl works
 * through the test songs, and classifyError and extractHost turn error text into a status and a
 * host.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import java.net.URI
import java.util.regex.Pattern

/**
 * Keeps only the application context, which is what resolvePlayableUrl hands to
 * Media3Prober.prepare.
 */
class SourceHealthChecker(
    context: Context,
    val healthStore: LxSourceImporter,
    val client: MusicSearchProvider,
    val logger: DiagnosticsLog
) {
    val appContext: Context = context.applicationContext

    /** The catalogs' search as AppTaskContinuation case 5 calls it (the client's search). */
    @JvmField val searcher = SourceSearcher { source, query, limit -> client.search(source, query, limit) }

    /**
     * A test song's metadata (AppTaskContinuation mode 5): of the catalog's first eight hits, the
     * first whose name holds the query's first word, else the first; a failed search throws.
     */
    private suspend fun MusicSearchProvider.searchMetadata(kind: MusicSource, query: String): FeaturedTrack? =
        coroutineScope(AppTaskContinuation(this@SourceHealthChecker, kind, query, null) as suspend CoroutineScope.() -> SourceEntry?) as FeaturedTrack?

    suspend fun resolvePlayableUrl(
        source: LxSource,
        kind: MusicSource,
        query: String
    ): ProviderProbeResult {
        // Each result's latency counts from this single start. A result for the second test song
        // therefore includes the time spent on the first.
        val startMs = System.currentTimeMillis()
        // Holds the latest failure that allowed another attempt. It is returned if no test song
        // leads to a playable URL.
        var lastResult: ProviderProbeResult? = null
        for (testSong in testSongs) {
            // runCatching also catches cancellation, including a timeout from checkSource's
            // withTimeoutOrNull. The next lines rethrow it so cancellation still propagates.
            val metadata = runCatching {
                withContext(Dispatchers.IO) { client.searchMetadata(kind, testSong) }
            }
            val metadataError = metadata.exceptionOrNull()
            if (metadataError is CancellationException) throw metadataError
            if (metadataError != null) {
                // A failed search ends the probe at once, whatever its class, with a prefix on its
                // message. No other test song is tried.
                val classified = classifyError(metadataError.message.orEmpty())
                return ProviderProbeResult(
                    kind,
                    query,
                    classified.first,
                    "元数据：" + classified.second,
                    System.currentTimeMillis() - startMs,
                    host = extractHost(metadataError.message.orEmpty())
                )
            }
            // A search with no hit moves on to the next test song without touching lastResult.
            val song = metadata.getOrNull() ?: continue

            // Prefer 128k, then 192k, then 320k, else the first declared quality
            val qualities = source.declaredQualities
            // Worked example: declared ["320k", "128k"] picks "128k", and ["flac"] picks "flac".
            // An empty list gives a null quality.
            val quality = qualities.firstOrNull { it.contains("128", ignoreCase = true) }
                ?: qualities.firstOrNull { it.contains("192", ignoreCase = true) }
                ?: qualities.firstOrNull { it.contains("320", ignoreCase = true) }
                ?: qualities.firstOrNull()

            // resolveMusicUrl returns a Result, so a failure arrives here as a value rather than
            // as a throw.
            val resolved = healthStore.resolveMusicUrl(source, query, song.playbackInfoJson, quality)
            val resolveError = resolved.exceptionOrNull()
            if (resolveError != null) {
                val classified = classifyError(resolveError.message.orEmpty())
                val failure = ProviderProbeResult(
                    kind,
                    query,
                    classified.first,
                    classified.second,
                    System.currentTimeMillis() - startMs,
                    quality,
                    extractHost(resolveError.message.orEmpty())
                )
                lastResult = failure
                // Only a missing or unplayable resource is worth retrying with the next test song
                if (classified.first !in setOf(ProbeStatus.NO_RESOURCE, ProbeStatus.INVALID_MEDIA)) {
                    return failure
                }
                continue
            }

            val testUrl = runCatching {
                var text = resolved.getOrThrow().url.trim()
                if (text.startsWith("\"")) {
                    text = JSONArray("[$text]").optString(0)
                } else if (text.startsWith("{")) {
                    text = JSONObject(text).optString("url")
                }
                if (!text.startsWith("http://") && !text.startsWith("https://")) null else text
            }.getOrNull()
            // A successful resolve with no usable URL counts as NO_RESOURCE and moves on to the
            // next test song.
            if (testUrl == null || testUrl.isBlank()) {
                lastResult = ProviderProbeResult(
                    kind,
                    query,
                    ProbeStatus.NO_RESOURCE,
                    "解析器返回成功，但没有可播放 URL",
                    System.currentTimeMillis() - startMs,
                    quality
                )
                continue
            }

            // Preparation runs on the main dispatcher. With immediate, it runs in place when the
            // caller is already on the main thread. The call returns a playable flag and a detail
            // text.
            val (playable, detail) = withContext(Dispatchers.Main.immediate) {
                Media3Prober.prepare(appContext, testUrl)
            }
            val latencyMs = System.currentTimeMillis() - startMs
            // A malformed URL simply leaves the host null.
            val host = runCatching { URI(testUrl).host }.getOrNull()
            if (playable) {
                return ProviderProbeResult(
                    kind,
                    query,
                    ProbeStatus.PLAYABLE,
                    "Media3 已就绪，可播放",
                    latencyMs,
                    quality,
                    host
                )
            }
            // A URL that Media3 can't prepare becomes INVALID_MEDIA with the prober's detail, and
            // the next test song is tried.
            lastResult = ProviderProbeResult(
                kind,
                query,
                ProbeStatus.INVALID_MEDIA,
                detail,
                latencyMs,
                quality,
                host
            )
        }
        // A null lastResult means no search returned a hit for any test song.
        return lastResult
            ?: ProviderProbeResult(
                kind,
                query,
                ProbeStatus.NO_RESOURCE,
                "元数据搜索没有找到测试歌曲",
                System.currentTimeMillis() - startMs
            )
    }

    suspend fun checkSource(source: LxSource, timeoutMs: Long): SourceHealthReport {
        val sourceHealthTotalStartedAt = System.currentTimeMillis()
        logger.log(
            "SourceHealth",
            "START source=${source.name.take(100)} providers=${source.declaredProviders.joinToString().take(120)}"
        )
        // A disabled source or one with a blank URL gets no probes: the report's flag is false,
        // and UNAVAILABLE is still saved.
        if (!source.enabled || source.url.isBlank()) {
            val report = SourceHealthReport(
                source.id,
                source.name,
                false,
                emptyList(),
                SourceAvailability.UNAVAILABLE
            )
            healthStore.saveOverallHealth(source.id, report.overall.name)
            logger.log(
                "SourceHealth",
                "DONE source=${source.name.take(100)} overall=${report.overall} reason=runtime-not-ready",
                "WARN"
            )
            return report
        }
        // Keeps the order of standardProviders and matches the codes exactly against
        // declaredProviders.
        val declared = standardProviders.filter { it.second in source.declaredProviders }
        // An enabled source that declares none of the four codes is reported with a true flag but
        // UNAVAILABLE.
        if (declared.isEmpty()) {
            val report = SourceHealthReport(
                source.id,
                source.name,
                true,
                emptyList(),
                SourceAvailability.UNAVAILABLE
            )
            healthStore.saveOverallHealth(source.id, report.overall.name)
            logger.log(
                "SourceHealth",
                "DONE source=${source.name.take(100)} overall=${report.overall} reason=no-standard-provider",
                "WARN"
            )
            return report
        }
        val probes = mutableListOf<ProviderProbeResult>()
        var playableCount = 0
        var failedCount = 0
        for ((kind, code) in declared) {
            val elapsed = System.currentTimeMillis() - sourceHealthTotalStartedAt
            val remaining = timeoutMs - elapsed
            // With 700 ms or less left, the platform is recorded as TIMEOUT without being probed
            // and counts as failed. Every later platform then meets the same test.
            if (remaining <= 700) {
                probes += ProviderProbeResult(
                    kind,
                    code,
                    ProbeStatus.TIMEOUT,
                    "整体体检时间已用完",
                    elapsed
                )
                failedCount++
                continue
            }

            // Example with timeoutMs 12000 and probes taking their full limits: the first gets
            // 5000, the second 5000, and the third about 2000. The fourth is skipped as TIMEOUT.
            val probeTimeout = if (remaining > 5000) 5000L else remaining
            // A probe that runs past its limit yields null here, becoming a TIMEOUT whose latency
            // is the limit itself.
            val probe = withTimeoutOrNull(probeTimeout) {
                resolvePlayableUrl(
                    source,
                    kind,
                    code
                )
            } ?: ProviderProbeResult(
                kind,
                code,
                ProbeStatus.TIMEOUT,
                "平台测试超时",
                probeTimeout
            )
            probes.add(probe)
            // SCRIPT_ERROR, INVALID_MEDIA and UNKNOWN_ERROR results raise neither counter.
            when {
                probe.status == ProbeStatus.PLAYABLE -> playableCount++
                probe.status == ProbeStatus.HTTP_403 -> failedCount++
                probe.status == ProbeStatus.HTTP_ERROR -> failedCount++
                probe.status == ProbeStatus.TLS_FAILED -> failedCount++
                probe.status == ProbeStatus.DNS_FAILED -> failedCount++
                probe.status == ProbeStatus.TIMEOUT -> failedCount++
                probe.status == ProbeStatus.NO_RESOURCE -> failedCount++
            }

            // Score follows the declaration order of the probe statuses
            val score = when (probe.status.ordinal) {
                // Scores range from -3 to 4, so the coerceIn below leaves them unchanged. An
                // ordinal above 10 throws out of checkSource.
                0 -> 4
                1, 9 -> -1
                2, 3, 4, 5, 6, 10 -> -2
                7, 8 -> -3
                else -> throw NoWhenBranchMatchedException()
            }
            // Example: "K G!" becomes "kg". A code with no allowed characters gives a blank key,
            // and nothing is stored for it.
            val providerKey = code.lowercase().filter { it.isLetterOrDigit() || it == '_' || it == '-' }
            if (source.id.isNotBlank() && providerKey.isNotBlank()) {
                // For source id "abc" and code "tx", this writes health_check_abc_tx_score,
                // health_check_abc_tx_latency and health_check_abc_tx_at.
                val key = "health_check_" + source.id + "_" + providerKey
                healthStore.prefs.edit()
                    .putInt(key + "_score", score.coerceIn(-4, 4))
                    .putLong(key + "_latency", probe.latencyMs.coerceAtLeast(0L))
                    .putLong(key + "_at", System.currentTimeMillis())
                    .apply()
            }
            logger.log(
                "SourceHealth",
                "PROVIDER source=${source.name.take(80)} provider=$code status=${probe.status} latencyMs=${probe.latencyMs} host=${probe.host.orEmpty().take(100)} detail=${probe.message.take(180)}",
                if (probe.status == ProbeStatus.PLAYABLE) "INFO" else "WARN"
            )
        }

        // Example: two playable platforms give RECOMMENDED. Zero playable and one TIMEOUT give
        // UNSTABLE. Zero playable with only INVALID_MEDIA results give UNAVAILABLE, since those
        // don't count as failed.
        val availability = when {
            playableCount >= 2 -> SourceAvailability.RECOMMENDED
            playableCount == 1 -> SourceAvailability.BACKUP
            failedCount > 0 -> SourceAvailability.UNSTABLE
            else -> SourceAvailability.UNAVAILABLE
        }
        healthStore.saveOverallHealth(source.id, availability.name)
        logger.log(
            "SourceHealth",
            "DONE source=${source.name.take(100)} overall=$availability playable=$playableCount/${probes.size} totalMs=${System.currentTimeMillis() - sourceHealthTotalStartedAt}"
        )
        return SourceHealthReport(
            source.id,
            source.name,
            true,
            probes,
            availability
        )
    }

    companion object {
        /**
         * The order of this list is the order in which checkSource probes the platforms and spends
         * its time budget.
         */
        val standardProviders = listOf(
            MusicSource.QQ to "tx",
            MusicSource.NETEASE to "wy",
            MusicSource.KUWO to "kw",
            MusicSource.KUGOU to "kg"
        )
        /**
         * Tried in this order. The second is used only when the first finds no hit or ends in a
         * retryable failure.
         */
        val testSongs = listOf("晴天 周杰伦", "稻香 周杰伦")

        /**
         * The first matching branch wins. "status=403" is checked before the general 4xx/5xx
         * pattern, so it maps to HTTP_403, while "status=404" falls through to HTTP_ERROR.
         */
        fun classifyError(message: String): Pair<ProbeStatus, String> {
            val lower = message.lowercase()
            return when {
                lower.contains("unexpected char") && lower.contains("header value") -> ProbeStatus.SCRIPT_ERROR to "脚本生成了不兼容的 HTTP Header"
                lower.contains("http rejected status=403") || lower.contains("status=403") -> ProbeStatus.HTTP_403 to "接口返回 HTTP 403（可能是地区/IP/服务端策略）"
                // && binds tighter than ||, so either hostname with "not verified" or certificate
                // with "subjectalt" means TLS_FAILED.
                lower.contains("hostname") && lower.contains("not verified") || lower.contains("certificate") && lower.contains(
                    "subjectalt"
                ) -> ProbeStatus.TLS_FAILED to "TLS 证书主机名校验失败"

                // Matches "status" followed by '=', space or ':' and then a three-digit 4xx or 5xx
                // code, for example "status:502".
                Pattern.compile("status[= :](4|5)\\d\\d").matcher(lower).find() -> ProbeStatus.HTTP_ERROR to "接口返回 HTTP 错误"
                lower.contains("unknownhost") || lower.contains("unable to resolve host") -> ProbeStatus.DNS_FAILED to "DNS 无法解析接口域名"
                lower.contains("timeout") || lower.contains("timed out") || lower.contains("sockettimeout") -> ProbeStatus.TIMEOUT to "接口连接或响应超时"
                lower.contains("no playable url") || lower.contains("returned no playable url") -> ProbeStatus.NO_RESOURCE to "接口有响应，但没有返回可播放 URL"
                // Here and in the fallback, the raw message is cut to 160 characters. A blank
                // message in the fallback gets a fixed placeholder text.
                lower.contains("runtime is not ready") || lower.contains("script") && lower.contains(
                    "error"
                ) -> ProbeStatus.SCRIPT_ERROR to message.take(160)

                else -> ProbeStatus.UNKNOWN_ERROR to message.take(160).ifBlank { "未知错误" }
            }
        }

        fun extractHost(message: String): String? {
            return Regex("host [\\\"']?([^\\\"' :/]+)").find(message)?.groupValues?.getOrNull(1)
                ?: Regex("https?://([^/\\s]+)").find(message)?.groupValues?.getOrNull(1)
        }
    }
}
