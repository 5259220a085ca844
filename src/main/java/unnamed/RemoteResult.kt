package unnamed

/**
 * Outcome of one Subsonic library call: Success with the mapped data, or Failure2 with an error
 * code, a message for the user and the server's own error code when it sent one. Named
 * RemoteResult so that kotlin.Result stays visible in this package; NetworkClient imports it as
 * Result.
 */
sealed class RemoteResult

class Success(@JvmField val data: Any?) : RemoteResult()

/**
 * Also the failure half of a caught result in the Java callers (new Failure2(throwable), then
 * instanceof Failure2), where exception holds what was thrown; serializable like kotlin.Result's
 * failure it stands for there.
 */
open class Failure2 private constructor(
    @JvmField val code: ErrorCode,
    @JvmField val message: String,
    @JvmField val apiCode: Int?,
    @JvmField val exception: Throwable?,
) : RemoteResult(), java.io.Serializable {
    constructor(code: ErrorCode, message: String, apiCode: Int?) : this(code, message, apiCode, null)

    // A caught throwable counts as an unknown error; its message, or its class when it has none.
    constructor(exception: Throwable) : this(ErrorCode.UNKNOWN_ERROR, exception.message ?: exception.toString(), null, exception)
}

/** The failure half of a caught result under PlaylistTracksLoader's name for it. */
class ResultFailure(exception: Throwable) : Failure2(exception)

/** Success as the home refresh names it, with a type argument it does not use (Success<*>). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias HomeSuccess<T> = Success
