/*
 * Runs one Subsonic-style GET request as a suspending job and turns the outcome into an ApiResult
 * that carries the "subsonic-response" JSON object. run builds a fresh OkHttp request for each
 * attempt and awaits it. It logs status and elapsed time through the NetworkClient's logger, then
 * maps HTTP codes, the JSON status field and I/O exceptions to ApiSuccess or ApiError. Only
 * NETWORK_ERROR and TIMEOUT results are retried, with doubling delays, and only for endpoints
 * outside the state-changing set. The private helpers below adapt OkHttp's builder, call and
 * suspension APIs to the names run uses.
 */
package unnamed

import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import okhttp3.Call
import okhttp3.HttpUrl as HttpRequest2
import okhttp3.OkHttpClient as ClientConfig
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

internal class SubsonicRequestJob(
    private val baseRequest: HttpRequest2,
    private val config: ClientConfig,
    private val client: NetworkClient
) {
    suspend fun run(): ApiResult<JSONObject> {
        val path = baseRequest.path()
        // The endpoint name is the last path segment, for example "star.view" from
        // "/rest/star.view"; it drives the retry decision and prefixes every log line.
        val name = path.substringAfterLast('/')
        // Calls that change state on the server get a single attempt.
        val retryable = name !in setOf(
            "createPlaylist.view", "deletePlaylist.view", "updatePlaylist.view",
            "star.view", "unstar.view", "scrobble.view"
        )
        val attempts = if (retryable) 3 else 1
        // Starting value only; every loop iteration replaces it before it can be returned.
        var result: ApiResult<JSONObject> = ApiError(ErrorCode.UNKNOWN_ERROR, "An unexpected connection error occurred.", null)

        for (attempt in 0 until attempts) {
            val startedNs = System.nanoTime()
            // A new Request is built on each attempt from the same URL.
            val request = HttpRequest(HttpRequestBuilder(8).apply {
                url = baseRequest
                method("GET", null)
            })
            result = try {
                HttpCall(config, request).await().use { response ->
                    val elapsedMs = (System.nanoTime() - startedNs) / 1_000_000L
                    client.logger.log("Network", "$name HTTP ${response.code} ${elapsedMs}ms attempt=${attempt + 1}/$attempts", if (response.isSuccessful) "INFO" else "WARN", true)

                    if (!response.isSuccessful) {
                        NetworkClient.apiErrorFor(response.code)
                    } else {
                        try {
                            val body = response.body
                            // Uses the charset from the Content-Type header when present,
                            // otherwise UTF-8.
                            val charset = body.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                            val bytes = body.source().inputStream().use { stream -> readBytesLimited(stream, 8_000_000) }
                            val data = JSONObject(String(bytes, charset)).optJSONObject("subsonic-response")
                            // A body without a "subsonic-response" object, a status of "ok" and
                            // any other status map to three different results; only the "ok" case
                            // succeeds.
                            when {
                                data == null -> ApiError(ErrorCode.INCOMPATIBLE_SERVER, "The server returned an unsupported response.", null)
                                data.optString("status") == "ok" -> ApiSuccess(data)
                                else -> NetworkClient.errorFromJson(data.optJSONObject("error"))
                            }
                        } catch (error: JSONException) {
                            ApiError(ErrorCode.INCOMPATIBLE_SERVER, "The server returned invalid JSON.", null)
                        }
                    }
                }
            } catch (error: CancellationException) {
                // Rethrown so that coroutine cancellation propagates instead of becoming an
                // ApiError and a retry.
                throw error
            } catch (error: SocketTimeoutException) {
                ApiError(ErrorCode.TIMEOUT, "The server response timed out.", null)
            } catch (error: SSLException) {
                ApiError(ErrorCode.NETWORK_ERROR, "A secure connection could not be established.", null)
            } catch (error: UnknownHostException) {
                ApiError(ErrorCode.NETWORK_ERROR, "The server address could not be resolved.", null)
            } catch (error: ConnectException) {
                ApiError(ErrorCode.NETWORK_ERROR, "The server refused the connection.", null)
            } catch (error: NoRouteToHostException) {
                ApiError(ErrorCode.NETWORK_ERROR, "The server is unreachable.", null)
            } catch (error: IOException) {
                // Reached only by IOExceptions that the more specific catches above did not match,
                // so those keep their own messages.
                ApiError(ErrorCode.NETWORK_ERROR, "The network request failed.", null)
            } catch (error: Exception) {
                ApiError(ErrorCode.UNKNOWN_ERROR, "An unexpected connection error occurred.", null)
            }

            val transient = result is ApiError && result.code in setOf(ErrorCode.NETWORK_ERROR, ErrorCode.TIMEOUT)
            // Returns on success, on any non-transient error, or when the last attempt fails;
            // errors are logged once, at that point.
            if (!transient || attempt == attempts - 1) {
                if (result is ApiError) {
                    client.logger.log("Network", "$name ${result.code}: ${result.message} attempt=${attempt + 1}/$attempts", "ERROR", false)
                }
                return result
            }
            // The backoff doubles per attempt: 350 ms after the first failure and 700 ms after the
            // second; with three attempts, no wait follows the third.
            val delayMs = 350L * (1L shl attempt)
            client.logger.log("Network", "$name transient failure; retrying in ${delayMs}ms", "WARN", false)
            delay(delayMs)
        }

        return result
    }
}

// The OkHttp calls above under the names this file gives them: the request is a GET of the URL,
// the call is the client's, and it is awaited through CharSequenceUtils.awaitResult (Call.enqueue).
private fun HttpRequest2.path(): String = encodedPath
/**
 * The flags argument is ignored; it always returns a new, empty builder.
 */
private fun HttpRequestBuilder(@Suppress("UNUSED_PARAMETER") flags: Int): Request.Builder = Request.Builder()
private var Request.Builder.url: HttpRequest2
    get() = throw UnsupportedOperationException()
    set(value) { url(value) }
private fun HttpRequest(builder: Request.Builder): Request = builder.build()
// (CallFactoryNetworkClient, Coil's OkHttp client, makes its call through this one too: any Call.Factory.)
internal fun HttpCall(client: Call.Factory, request: Request): Call = client.newCall(request)
/**
 * Suspends the caller until CharSequenceUtils.awaitResult resumes the continuation with the call's
 * Response, or returns at once if that function yields a value without suspending.
 */
private suspend fun Call.await(): Response =
    suspendCoroutineUninterceptedOrReturn { continuation -> CharSequenceUtils.awaitResult(this, continuation) }
// The body is read up to the cap; what lies beyond it is not read.
private fun readBytesLimited(stream: java.io.InputStream, limit: Int): ByteArray = stream.readNBytes(limit)
