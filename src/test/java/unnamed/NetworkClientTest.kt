/*
 * Exercises NetworkClient against a local test server with a fixed account and catalog. Each test
 * calls the client with the account, a password and its arguments, then checks the cast Success
 * data or the Failure2 code and the server's own apiCode. The refused-connection test instead
 * checks the retry lines that DiagnosticsLog wrote.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.subsonic.SubsonicStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkClientTest {
    private val standIn = SubsonicStandIn(0, "admin", "secret")
    /**
     * The account id "srv-1" becomes the source half of every parsed SourceId, as the album test
     * checks.
     */
    private val account = ServerAccount("srv-1", "http://127.0.0.1:${standIn.port()}/", "admin")
    private val client = NetworkClient(DiagnosticsLog(RuntimeEnvironment.getApplication()))

    @After
    fun stop() = standIn.stop()

    @Test
    fun pingReportsTheServer() = runBlocking {
        val result = client.ping(account, "secret")
        assertEquals(ErrorCode.SUCCESS, result.code)
        assertEquals("navidrome", result.serverInfo!!.serverType)
        assertTrue(result.serverInfo!!.apiVersion.isNotBlank())
    }

    @Test
    fun wrongPasswordIsAuthFailed() = runBlocking {
        val result = client.ping(account, "wrong")
        assertEquals(ErrorCode.AUTH_FAILED, result.code)
        // The result keeps both the mapped ErrorCode and the server's numeric error code.
        assertEquals(40, result.apiCode)
    }

    @Test
    fun albumIsParsedIntoTheModel() = runBlocking {
        // Success carries its data untyped, so each result is cast to the expected model type.
        val albums = (client.getAlbumList2(account, "secret", "alphabeticalByName", 0, 10) as Success).data as List<*>
        assertEquals(3, albums.size)
        val first = albums[0] as Album
        assertEquals("srv-1", first.id.source)
        val detail = (client.getAlbum(account, "secret", first.id.remote) as Success).data as AlbumWithSongs
        assertEquals(first.name, detail.album.name)
        assertTrue(detail.songs.isNotEmpty())
        // Each song must carry the album's remote id and the account id as its source.
        assertTrue(detail.songs.all { it.albumId == first.id.remote && it.id.source == "srv-1" })
    }

    @Test
    fun searchFindsSongsArtistsAndAlbums() = runBlocking {
        val result = (client.search(account, "secret", "paper kites", 500) as Success).data as SearchResult
        assertEquals(listOf("Paper Kites"), result.albums.map { it.name })
        assertEquals(listOf("Paper Kites"), result.songs.map { it.title })
        assertEquals("The Quiet Rooms", result.songs[0].artist)
        assertTrue(result.playlists.isEmpty())
    }

    @Test
    fun unknownAlbumIsAFailure() = runBlocking {
        // An unknown id is a failure the server reports, not a network one, and the server's code
        // is kept in apiCode.
        val result = client.getAlbum(account, "secret", "no-such-album")
        assertEquals(ErrorCode.SERVER_ERROR, (result as Failure2).code)
        assertEquals(70, result.apiCode)
    }

    @Test
    fun lyricsComeBySongId() = runBlocking {
        val lyrics = (client.getLyrics(account, "secret", "so-1", "Aster Vale", "Morning Light") as Success).data as LyricsResult
        assertTrue(lyrics.synced)
        // Synced lines come back with their start times in milliseconds.
        assertEquals(listOf(0L, 1000L), lyrics.lines.map { it.timeMs })
        assertEquals("Morning Light", lyrics.lines[0].text)
    }

    @Test
    fun starMarksTheItemAndRejectsABlankId() = runBlocking {
        // A blank id comes back as SERVER_ERROR; the following valid star then shows up in the
        // server's starred set.
        assertEquals(ErrorCode.SERVER_ERROR, (client.star(account, "secret", MediaKind.ALBUM, " ", true) as Failure2).code)
        assertTrue(client.star(account, "secret", MediaKind.ALBUM, "al-first-light", true) is Success)
        assertTrue("al-first-light" in standIn.starred)
    }

    @Test
    fun serverUrlMustBeHttp() {
        assertNull(CharSequenceUtils.normalizeHttpUrl("ftp://127.0.0.1/music"))
        assertNull(CharSequenceUtils.normalizeHttpUrl("http://user:pw@host/"))
        // Surrounding spaces and the trailing slash are removed. Other schemes and URLs that carry
        // user info give null.
        assertEquals("https://host/music", CharSequenceUtils.normalizeHttpUrl(" https://host/music/ "))
    }

    @Test
    fun aRefusedConnectionIsRetriedForReadsButAStarIsSentOnce() = runBlocking {
        val log = DiagnosticsLog(RuntimeEnvironment.getApplication())
        // Port 1 is expected to refuse the connection, as the logged message confirms.
        val offline = ServerAccount("srv-1", "http://127.0.0.1:1/", "admin")
        val client = NetworkClient(log)
        assertEquals(ErrorCode.NETWORK_ERROR, client.ping(offline, "secret").code)
        assertTrue(client.star(offline, "secret", MediaKind.values()[0], "s1", true) is Failure2)
        val text = FileUtils.readText(log.logFile())
        // The log tags each attempt with its number and the allowed total: the ping read ends at
        // 3/3, while the star write gives up after 1/1.
        assertTrue(text, text.contains("ping.view NETWORK_ERROR: The server refused the connection. attempt=3/3"))
        assertTrue(text, text.contains("star.view NETWORK_ERROR: The server refused the connection. attempt=1/1"))
    }
}
