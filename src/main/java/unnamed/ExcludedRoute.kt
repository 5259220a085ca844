package unnamed

/** An LX route (provider of a source) that failed for a track and is not tried for it again. */
data class ExcludedRoute(@JvmField val provider: String, @JvmField val source: String)
