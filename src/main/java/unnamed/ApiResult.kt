package unnamed

/** One Subsonic reply: the "subsonic-response" envelope when its status is ok, or an ApiError. */
sealed class ApiResult<out T>

class ApiSuccess<out T>(@JvmField val json: T) : ApiResult<T>()

/** apiCode is the Subsonic error code from the reply's error object; null for HTTP and local errors. */
class ApiError(
    @JvmField val code: ErrorCode,
    @JvmField val message: String,
    @JvmField val apiCode: Int?,
) : ApiResult<Nothing>()
