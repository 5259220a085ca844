package unnamed

/** Result of a server connection test: SUCCESS carries the server info, other codes a message. */
class ConnectionTestResult(
    @JvmField val code: ErrorCode,
    @JvmField val message: String,
    @JvmField val serverInfo: ServerInfo? = null,
    @JvmField val apiCode: Int? = null,
)
