/*
 * Runs the Play Now path end to end. A created PlaybackService is registered for binding, and a
 * PlayerViewModel is built with a real PlaybackSession and an active server at the local test
 * server. The test fetches an album through the repository and calls playTracks. It then idles the
 * main looper until the service's player holds two items and checks their media ids, the first
 * stream URL and the session's shown queue.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
import com.brirovik.music.player.PlaybackService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.subsonic.SubsonicStandIn

/** Play Now on a server album: playTracks runs PlaylistPlayCoroutine into PlaybackService's player. */
@RunWith(RobolectricTestRunner::class)
// The manifest's BrirovikApplication would start the whole app; the playback job needs only the service.
@Config(application = Application::class)
class PlayTracksTest {
    private val standIn = SubsonicStandIn(0, "admin", "secret")
    /**
     * Created up front so its onBind result can be registered for binding in the test.
     */
    private val service = Robolectric.buildService(PlaybackService::class.java).create()

    @After
    fun stop() {
        service.destroy()
        standIn.stop()
    }

    /**
     * Runs up to 300 rounds of 10 ms, about 3 s of looper time. On timeout it returns silently and
     * leaves the failure to the assertions.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 300) {
            if (done()) return
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun playNowOpensTheAlbumWithTheFirstTracksStreamInThePlayer() {
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentName(app, PlaybackService::class.java)
        // With this shadow registration, the session's bind to the service component receives the
        // service's own binder.
        shadowOf(app).setComponentNameAndServiceForBindService(component,
            service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)))
        val history = PreferencesHolder().apply { preferences = app.getSharedPreferences("search_history", 0) }
        val viewModel = PlayerViewModel(null, PlaybackSession(app, DiagnosticsLog(app)), history, ResourceProvider(app), PlaylistStore(app))
        val url = "http://127.0.0.1:${standIn.port()}/"
        viewModel.activeServer = ConfigHolder("srv-1", "Home", url, "admin", null, true, true, 0, 0, null, null, null, false)
        viewModel.activeServerId = "secret"
        val album = runBlocking { viewModel.repository.getAlbum(ServerAccount("srv-1", url, "admin"), "secret", "al-first-light") }
        val songs = ((album as Success).data as AlbumWithSongs).songs

        // The counter is bumped and its new value is passed to playTracks as a fresh play request.
        viewModel.generation++
        viewModel.playTracks(songs, 0, false, false, viewModel.generation)
        val player = service.get().session.player
        idleUntil { player.mediaItemCount == 2 }

        // The start track is the stand-in's stream of its song; the next one is fetched ahead.
        val first = player.getMediaItemAt(0)
        // Media ids are the account id and the remote song id joined by a colon.
        assertEquals("srv-1:" + songs[0].id.remote, first.mediaId)
        val stream = first.localConfiguration!!.uri.toString()
        // The stream URL is built from the server base URL, the stream endpoint and the song's id.
        assertTrue(stream, stream.startsWith(url + "rest/stream.view") && stream.contains("id=" + songs[0].id.remote))
        assertEquals("srv-1:" + songs[1].id.remote, player.getMediaItemAt(1).mediaId)
        // The whole album is the shown queue, the first track playing.
        val state = viewModel.playback.state.value as MediaTransition
        assertEquals(songs.size, state.queue.size)
        assertEquals(0, state.logicalIndex)
    }
}
