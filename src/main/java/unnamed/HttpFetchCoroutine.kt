package unnamed

import kotlinx.coroutines.CoroutineScope
import coil3.network.NetworkResponse as HttpResponse

/**
 * Suspend wrapper around [lambda].
 *
 * With [id] 0 the argument is an [HttpResponse]; it is passed on only when its status code
 * is 2xx or 304. With any other [id] the argument is a [CoroutineScope] and Unit is returned.
 */
class HttpFetchCoroutine(
    private val lambda: suspend (Any?) -> Any?,
    private val id: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        if (id == 0) {
            val response = value as HttpResponse
            val code = response.code
            // Any other status, 3xx besides 304 included, throws before lambda runs, so lambda
            // only sees accepted responses.
            if (code !in 200..299 && code != 304) throw HttpStatusException("HTTP ${response.code}")
            return lambda(response)
        }

        // The lambda's result is dropped; this path always returns Unit.
        lambda(value as CoroutineScope)
        return Unit
    }
}
