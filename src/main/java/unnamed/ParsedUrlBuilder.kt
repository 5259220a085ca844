package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * OkHttp's URL parsing (HttpUrl.Builder.parse, which is internal to OkHttp) as its public form:
 * parse() resolves input against base, or alone, and throws IllegalArgumentException when it is
 * not a well-formed http or https URL.
 */
class ParsedUrlBuilder {
    private var url: HttpUrl? = null

    fun parse(base: HttpUrl?, input: String): ParsedUrlBuilder {
        url = if (base != null) {
            (base.newBuilder(input) ?: throw IllegalArgumentException("Invalid URL: $input")).build()
        } else {
            input.toHttpUrl()
        }
        return this
    }

    fun build(): HttpUrl = checkNotNull(url)
}

/** OkHttp's private query list, alternating names and values, read through the public accessors. */
val HttpUrl.queryNamesAndValues: List<String?>?
    get() = if (encodedQuery == null) null else (0 until querySize).flatMap { listOf(queryParameterName(it), queryParameterValue(it)) }

/** OkHttp's private path resolution; a path starting with "/" replaces the whole path. */
fun HttpUrl.Builder.resolvePath(pos: Int, limit: Int, input: String) {
    encodedPath(input.substring(pos, limit))
}

/** OkHttp's private url string, which toString() returns. */
val HttpUrl.url: String
    get() = toString()
