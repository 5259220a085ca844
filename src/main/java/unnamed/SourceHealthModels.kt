package unnamed

/** The music catalogs the app searches; MusicSearchProvider dispatches on this order. */
enum class MusicSource { QQ, NETEASE, KUGOU, KUWO }

/**
 * Outcome of probing one provider of an LX source. SourceHealthChecker scores by this order:
 * PLAYABLE 4; NO_RESOURCE and UNKNOWN_ERROR -1; HTTP_403 and DNS_FAILED -3; the others -2.
 */
enum class ProbeStatus {
    PLAYABLE,
    NO_RESOURCE,
    SCRIPT_ERROR,
    HTTP_ERROR,
    TLS_FAILED,
    TIMEOUT,
    INVALID_MEDIA,
    HTTP_403,
    DNS_FAILED,
    UNKNOWN_ERROR,
}

/** How usable an LX source is after a health check; stored by name. */
enum class SourceAvailability { RECOMMENDED, BACKUP, UNSTABLE, UNAVAILABLE }

/** One provider's probe: the catalog, its provider code, the status and what was seen. */
data class ProviderProbeResult(
    @JvmField val kind: MusicSource,
    @JvmField val provider: String,
    @JvmField val status: ProbeStatus,
    @JvmField val message: String,
    @JvmField val latencyMs: Long,
    @JvmField val quality: String? = null,
    @JvmField val host: String? = null,
)

/** The health check of one LX source: whether its script ran, each provider's probe, the rating. */
data class SourceHealthReport(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val scriptReady: Boolean,
    @JvmField val providers: List<ProviderProbeResult>,
    @JvmField val overall: SourceAvailability,
)
