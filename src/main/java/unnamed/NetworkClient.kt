/*
 * Builds authenticated Subsonic REST URLs and turns the server's JSON replies into app results.
 * Each endpoint method calls buildUrl, which appends rest/<action>, a fresh salt and token and the
 * shared query parameters, then lets a per-endpoint setter add its own parameters. A null URL
 * short-circuits to invalidUrl before any request is made. Otherwise the URL goes through execute,
 * and toResult either turns an ApiError into Failure2 or runs the endpoint's mapper on the JSON.
 * The companion also maps HTTP statuses and API error codes to ApiError values that carry
 * user-facing messages.
 */
package unnamed

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject
import unnamed.CharSequenceUtils.Companion.optNonBlankString
import unnamed.RemoteResult as Result
import unnamed.ResponseMapper as AlbumsResponseMapper
import unnamed.StreamQuality as StreamFormat

/**
 * Every request yields either ApiSuccess carrying the response JSON or ApiError; toResult and ping
 * branch on exactly these two cases.
 */
private typealias Response = ApiResult<JSONObject>

class NetworkClient(callback: DiagnosticsLog) {
    // Default client for every endpoint except search; callTimeout caps one whole call at 20
    // seconds even when connecting and reading each stay within their own limits.
    val httpClient: OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)
            .callTimeout(20L, TimeUnit.SECONDS)
            .build()
    // Supplies a new random salt for every built URL, so the token changes with each URL even for
    // the same account and action.
    val random: SecureRandom = SecureRandom()
    // The callback is only stored here; execute hands the whole client, this field included, to
    // SubsonicRequestJob.
    val logger: DiagnosticsLog = callback

    // Copy of the regular client with longer timeouts, used for searches.
    val searchClient: OkHttpClient =
        httpClient.newBuilder()
            .readTimeout(30L, TimeUnit.SECONDS)
            .callTimeout(35L, TimeUnit.SECONDS)
            .build()

    // Every Subsonic call runs as a SubsonicRequestJob: up to three attempts for reads (one for
    // calls that change the server), the "subsonic-response" envelope checked, each attempt logged.
    suspend fun execute(request: HttpUrl, client: OkHttpClient = httpClient): Response =
        SubsonicRequestJob(request, client, this).run()

    // Returns null when the account's server URL can't be normalized or parsed, and every endpoint
    // caller turns that null into an INVALID_URL result. The builder lambda runs after the
    // standard parameters, so an endpoint only adds to them, and its return value is ignored.
    fun buildUrl(account: ServerAccount, credential: String, action: String, builder: (HttpUrl.Builder) -> Any?): HttpUrl? {
        val baseUrl = CharSequenceUtils.normalizeHttpUrl(account.serverUrl) ?: return null
        // The 12 bytes become a 24-character lowercase hex salt; %02x prints a negative byte such
        // as -1 as ff, so each byte gives exactly two characters. The MD5 digest below is 16
        // bytes, giving a 32-character token by the same formatting.
        val saltBytes = ByteArray(12)
        random.nextBytes(saltBytes)
        val saltHex = saltBytes.joinToString(separator = "") { eachByte -> String.format("%02x", eachByte) }
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: return null
        // Token authentication: the token is the MD5 of the password followed by the random salt.
        return httpUrl.newBuilder()
            .addPathSegments("$REST_PATH_PREFIX$action")
            .addQueryParameter("u", account.username)
            .addQueryParameter("t", MessageDigest.getInstance(MD5_ALGORITHM).digest("$credential$saltHex".toByteArray()).joinToString(separator = "") { eachByte -> String.format("%02x", eachByte) })
            .addQueryParameter("s", saltHex)
            .addQueryParameter("v", API_VERSION)
            .addQueryParameter("c", CLIENT_NAME)
            .addQueryParameter("f", RESPONSE_FORMAT_JSON)
            .apply { builder(this) }
            .build()
    }

    // A URL failure returns before any request; otherwise the Factory(13) mapper decides what the
    // success data holds.
    suspend fun deletePlaylist(account: ServerAccount, credential: String, playlistId: String): Result {
        val httpRequest = buildUrl(account, credential, PATH_DELETE_PLAYLIST, IdParamSetter(playlistId, 6)) ?: return invalidUrl()

        val response = execute(httpRequest)
        return toResult(response, Factory(13))
    }

    // AlbumsResponseMapper mappers receive the account along with a number, while the Factory
    // mappers used by other endpoints get only a number.
    suspend fun getAlbum(account: ServerAccount, credential: String, albumId: String): Result {
        val httpRequest = buildUrl(account, credential, PATH_GET_ALBUM, IdParamSetter(albumId, 7)) ?: return invalidUrl()

        return toResult(execute(httpRequest), AlbumsResponseMapper(account, 7))
    }

    suspend fun getAlbumList2(
        account: ServerAccount,
        credential: String,
        listType: String,
        offset: Int,
        limit: Int,
    ): Result {
        // Offset and limit pass through unchecked here, unlike search, which clamps its limit
        // first.
        val httpRequest =
            buildUrl(
                account,
                credential,
                PATH_GET_ALBUM_LIST_2,
                AlbumListParamSetter(listType, offset, limit, 1),
            ) ?: return invalidUrl()

        return toResult(execute(httpRequest), AlbumsResponseMapper(account, 5))
    }

    suspend fun getArtist(account: ServerAccount, credential: String, artistId: String): Result {
        val httpRequest = buildUrl(account, credential, PATH_GET_ARTIST, IdParamSetter(artistId, 5)) ?: return invalidUrl()

        return toResult(execute(httpRequest), AlbumsResponseMapper(account, 6))
    }

    suspend fun getArtists(account: ServerAccount, credential: String): Result {
        // Factory(15) is the setter passed by every endpoint here that needs no parameters beyond
        // the shared ones: getArtists, getPlaylists, getStarred2 and ping.
        val httpRequest = buildUrl(account, credential, PATH_GET_ARTISTS, Factory(15)) ?: return invalidUrl()

        return toResult(execute(httpRequest), AlbumsResponseMapper(account, 0))
    }

    // Tries the song-ID lookup first and only falls back to artist plus title when that result
    // failed or had no lines. Whatever the fallback does, the primary result comes back unless the
    // fallback produces non-empty lyrics.
    suspend fun getLyrics(
        account: ServerAccount,
        credential: String,
        songId: String,
        artistName: String?,
        songTitle: String?,
    ): Result {
        val httpRequest = buildUrl(account, credential, PATH_GET_LYRICS_BY_SONG_ID, IdParamSetter(songId, 3)) ?: return invalidUrl()

        val primaryResult = toResult(execute(httpRequest), Factory(10))
        // The cast expects the Factory(10) mapper to produce a LyricsResult; a non-empty lines
        // list ends the lookup at one request.
        if (primaryResult is Success && (primaryResult.data as LyricsResult).lines.isNotEmpty()) {
            return primaryResult
        }

        // Without lyrics by song ID, fall back to a lookup by artist and title.
        val normalizedArtist = artistName?.trim().orEmpty()
        val normalizedTitle = songTitle?.trim().orEmpty()
        // A null or blank artist or title, for example an artist of only spaces trimmed to
        // nothing, skips the second request and returns the primary result, failure or empty.
        if (normalizedArtist.isEmpty() || normalizedTitle.isEmpty()) {
            return primaryResult
        }

        val fallbackHttpRequest =
            buildUrl(
                account,
                credential,
                PATH_GET_LYRICS,
                InvokeTask(26, normalizedArtist, normalizedTitle),
            ) ?: return invalidUrl()

        // The fallback uses a different mapper, Factory(11), but the same LyricsResult cast and
        // emptiness check.
        val fallbackResult = toResult(execute(fallbackHttpRequest), Factory(11))
        if (fallbackResult is Success && (fallbackResult.data as LyricsResult).lines.isNotEmpty()) {
            return fallbackResult
        }
        // A fallback failure is dropped in favour of the primary result, so the caller sees the
        // song-ID lookup's error or empty lyrics, not the fallback's.
        return primaryResult
    }

    suspend fun getPlaylist(account: ServerAccount, credential: String, playlistId: String): Result {
        val httpRequest = buildUrl(account, credential, PATH_GET_PLAYLIST, IdParamSetter(playlistId, 4)) ?: return invalidUrl()

        return toResult(execute(httpRequest), AlbumsResponseMapper(account, 2))
    }

    suspend fun getPlaylists(account: ServerAccount, credential: String): Result {
        val httpRequest = buildUrl(account, credential, PATH_GET_PLAYLISTS, Factory(15)) ?: return invalidUrl()

        return toResult(execute(httpRequest), AlbumsResponseMapper(account, 4))
    }

    suspend fun getSimilarSongs2(
        account: ServerAccount,
        credential: String,
        songId: String,
        limit: Int,
    ): Result {
        // QueryParamsSetter is also used by search; here its second argument is 1 where search
        // passes 0.
        val httpRequest =
            buildUrl(
                account,
                credential,
                PATH_GET_SIMILAR_SONGS_2,
                QueryParamsSetter(limit, 1, songId),
            ) ?: return invalidUrl()

        return toResult(execute(httpRequest), AlbumsResponseMapper(account, 8))
    }

    suspend fun getStarred2(account: ServerAccount, credential: String): Result {
        val httpRequest = buildUrl(account, credential, PATH_GET_STARRED_2, Factory(15)) ?: return invalidUrl()

        return toResult(execute(httpRequest), AlbumsResponseMapper(account, 1))
    }

    suspend fun search(
        account: ServerAccount,
        credential: String,
        query: String,
        limit: Int,
    ): Result {
        val normalizedQuery = query.trim()
        // A query of only whitespace returns an empty SearchResult without touching the network.
        if (normalizedQuery.isEmpty()) {
            return Success(SearchResult())
        }

        // For example, a limit of 0 becomes 1 and 250 becomes 100 before it reaches the URL.
        val boundedLimit = limit.coerceIn(MIN_SEARCH_LIMIT, MAX_SEARCH_LIMIT)
        val params = QueryParamsSetter(boundedLimit, 0, normalizedQuery)

        val httpRequest = buildUrl(account, credential, PATH_SEARCH_3, params) ?: return invalidUrl()

        // Goes through searchClient, allowing up to 35 seconds per call instead of the default
        // client's 20.
        val response = execute(httpRequest, searchClient)
        return toResult(response, AlbumsResponseMapper(account, 3))
    }

    suspend fun star(
        account: ServerAccount,
        credential: String,
        itemType: MediaKind,
        mediaId: String,
        shouldStar: Boolean,
    ): Result {
        // A blank ID fails locally with SERVER_ERROR and no request is sent.
        if (mediaId.isBlank()) {
            return Failure2(ErrorCode.SERVER_ERROR, "Missing media ID.", null)
        }

        // Starring and unstarring share the same setter built from the kind and the ID; only the
        // path differs.
        val action = if (shouldStar) PATH_STAR else PATH_UNSTAR
        val httpRequest = buildUrl(account, credential, action, InvokeTask(25, itemType, mediaId)) ?: return invalidUrl()

        val response = execute(httpRequest)
        return toResult(response, Factory(9))
    }

    fun streamUrl(
        account: ServerAccount,
        credential: String,
        songId: String,
        format: StreamFormat,
    ): String? {
        // Makes no request: returns the full URL string, salt and token in its query, or null when
        // the server URL is invalid.
        return buildUrl(account, credential, PATH_STREAM, InvokeTask(28, songId, format))?.toString()
    }

    // Unlike the other endpoints, builds a ConnectionTestResult directly instead of going through
    // toResult, and reports INVALID_URL with apiCode null when no URL can be built.
    suspend fun ping(account: ServerAccount, credential: String): ConnectionTestResult {
        val httpRequest = buildUrl(account, credential, PATH_PING, Factory(15))
            ?: return ConnectionTestResult(ErrorCode.INVALID_URL, "Enter a valid HTTP or HTTPS server URL.", apiCode = null)

        return when (val response = execute(httpRequest)) {
            is ApiSuccess -> {
                val json = response.json
                val apiVersion = json.optString("version")
                // A missing or blank version field counts as an incompatible server even though
                // the request itself succeeded.
                if (apiVersion.isBlank()) {
                    ConnectionTestResult(ErrorCode.INCOMPATIBLE_SERVER, "The server did not report a Subsonic API version.", apiCode = null)
                } else {
                    // type and serverVersion go through optNonBlankString, while openSubsonic
                    // defaults to false when the field is absent.
                    val serverInfo =
                        ServerInfo(
                            apiVersion,
                            json.optNonBlankString("type"),
                            json.optNonBlankString("serverVersion"),
                            json.optBoolean("openSubsonic", false),
                        )
                    ConnectionTestResult(ErrorCode.SUCCESS, "Connected.", serverInfo)
                }
            }

            is ApiError -> ConnectionTestResult(response.code, response.message, apiCode = response.apiCode)
        }
    }

    suspend fun updatePlaylist(
        account: ServerAccount,
        credential: String,
        playlistId: String,
        name: String,
        additions: List<String>,
        removals: List<String>,
    ): Result {
        // The name, additions and removals all travel in one updatePlaylist request built by
        // ProviderCallback.
        val httpRequest =
            buildUrl(
                account,
                credential,
                PATH_UPDATE_PLAYLIST,
                ProviderCallback(playlistId, name, additions, removals, 8),
            ) ?: return invalidUrl()

        return toResult(execute(httpRequest), Factory(14))
    }

    companion object {
        private const val MAX_SEARCH_LIMIT = 100
        private const val MIN_SEARCH_LIMIT = 1
        private const val API_VERSION = "1.16.1"
        private const val CLIENT_NAME = "BrirovikMusicTV"
        private const val MD5_ALGORITHM = "MD5"
        private const val RESPONSE_FORMAT_JSON = "json"
        private const val REST_PATH_PREFIX = "rest/"
        private const val PATH_DELETE_PLAYLIST = "deletePlaylist.view"
        private const val PATH_GET_ALBUM = "getAlbum.view"
        private const val PATH_GET_ALBUM_LIST_2 = "getAlbumList2.view"
        private const val PATH_GET_ARTIST = "getArtist.view"
        private const val PATH_GET_ARTISTS = "getArtists.view"
        private const val PATH_GET_LYRICS = "getLyrics.view"
        private const val PATH_GET_LYRICS_BY_SONG_ID = "getLyricsBySongId.view"
        private const val PATH_GET_PLAYLIST = "getPlaylist.view"
        private const val PATH_GET_PLAYLISTS = "getPlaylists.view"
        private const val PATH_GET_SIMILAR_SONGS_2 = "getSimilarSongs2.view"
        private const val PATH_GET_STARRED_2 = "getStarred2.view"
        private const val PATH_PING = "ping.view"
        private const val PATH_SEARCH_3 = "search3.view"
        private const val PATH_STAR = "star.view"
        private const val PATH_STREAM = "stream.view"
        private const val PATH_UNSTAR = "unstar.view"
        private const val PATH_UPDATE_PLAYLIST = "updatePlaylist.view"

        /**
         * Maps an HTTP status to an ApiError without an API code; for example 401 and 403 both
         * give AUTH_FAILED, while 500 falls through to SERVER_ERROR with the message "The server
         * returned HTTP 500."
         */
        fun apiErrorFor(httpStatusCode: Int): ApiError =
            when (httpStatusCode) {
                401, 403 -> ApiError(ErrorCode.AUTH_FAILED, "The username or password is incorrect.", null)
                408, 504 -> ApiError(ErrorCode.TIMEOUT, "The server response timed out.", null)
                404 -> ApiError(ErrorCode.INCOMPATIBLE_SERVER, "No compatible Subsonic API was found.", null)
                else -> ApiError(ErrorCode.SERVER_ERROR, "The server returned HTTP $httpStatusCode.", null)
            }

        fun errorFromJson(errorJson: JSONObject?): ApiError {
            // A missing error object, a missing code and a negative code all become null, which
            // lands in the SERVER_ERROR branch with apiCode null.
            val code = errorJson?.optInt("code", -1)?.takeIf { it >= 0 }
            return when (code) {
                // A matched code is kept as apiCode alongside the category, so callers still see
                // the server's own number.
                40, 44, 50 -> ApiError(ErrorCode.AUTH_FAILED, "The username or password is incorrect.", code)
                20, 30, 41, 42, 43 ->
                    ApiError(
                        ErrorCode.INCOMPATIBLE_SERVER,
                        "The server does not support the required authentication or API version.",
                        code,
                    )

                else -> ApiError(ErrorCode.SERVER_ERROR, "The server rejected the request.", code)
            }
        }

        /**
         * Only JSONException and IllegalArgumentException thrown by the mapper are caught here;
         * any other exception reaches the caller of the endpoint method.
         */
        fun toResult(
            response: Response,
            mapper: (JSONObject) -> Any,
        ): Result =
            when (response) {
                is ApiError -> Failure2(response.code, response.message, response.apiCode)
                is ApiSuccess ->
                    try {
                        // The mapper runs only on an ApiSuccess, so an ApiError never reaches it.
                        Success(mapper(response.json))
                    } catch (failure: JSONException) {
                        Failure2(
                            ErrorCode.INCOMPATIBLE_SERVER,
                            "The server returned incomplete library data.",
                            null,
                        )
                    } catch (failure: IllegalArgumentException) {
                        Failure2(
                            ErrorCode.INCOMPATIBLE_SERVER,
                            "The server returned invalid library identity data.",
                            null,
                        )
                    }
            }

        /**
         * Its message matches the one ping uses for an invalid URL, which ping wraps in a
         * ConnectionTestResult instead of a Failure2.
         */
        fun invalidUrl(): Failure2 =
            Failure2(
                ErrorCode.INVALID_URL,
                "Enter a valid HTTP or HTTPS server URL.",
                null,
            )
    }
}
