package unnamed

/** The music catalogs the app searches; MusicSearchProvider dispatches on this order. */
enum class MusicSource { QQ, NETEASE, KUGOU, KUWO }

/**
 * Outcome of probing one provider of an LX source, in the order SourceHealthChecker lists them
 * (its failure count, then the statuses it counts as neither). The checker scores by this order:
 * PLAYABLE 4; HTTP_403 and UNKNOWN_ERROR -1; SCRIPT_ERROR and INVALID_MEDIA -3; the others -2.
 */
enum class ProbeStatus {
    PLAYABLE,
    HTTP_403,
    HTTP_ERROR,
    TLS_FAILED,
    DNS_FAILED,
    TIMEOUT,
    NO_RESOURCE,
    SCRIPT_ERROR,
    INVALID_MEDIA,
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
