/*
 * Saves a server row marked active through the app's server DAO and saves its password through
 * PreferenceStore2. It then binds PlaybackService as the system would and builds the view model
 * through InvokeTask. The test idles the main looper until albums appear or ten seconds pass. The
 * assertions compare the active server, the password and the album names with SubsonicStandIn's
 * library.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.session.MediaSessionService
import com.brirovik.music.player.PlaybackService
import com.brirovik.music.tv.BrirovikApplication
import com.brirovik.music.tv.MainActivity
import com.brirovik.music.tv.ServerDatabase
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
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.subsonic.SubsonicStandIn

/** With a server saved active, the main screen's view model (InvokeTask case 20) loads its library. */
@RunWith(RobolectricTestRunner::class)
class ActiveServerLibraryTest {
    /**
     * Created with the test instance, so each test method gets its own server on a fresh port.
     */
    private val standIn = SubsonicStandIn(0, "admin", "secret")
    /**
     * create() runs the service's onCreate before its binder is handed to the shadow below.
     */
    private val service = Robolectric.buildService(PlaybackService::class.java).create()

    @After
    fun stop() {
        service.destroy()
        standIn.stop()
    }

    @Test
    fun savedActiveServerIsLoadedWithItsAlbums() {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication() as BrirovikApplication
        // As the system would, bind the app's PlaybackService for the session's media controller.
        val component = ComponentName(app, PlaybackService::class.java)
        // Robolectric answers any bindService for this component with this binder, so the
        // session's controller connects with no system running.
        shadowOf(app).setComponentNameAndServiceForBindService(component,
            service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)))
        val url = "http://127.0.0.1:${standIn.port()}/"
        (app.networkHolder.value as PreferenceStore2).savePassword("srv-1", "secret")
        val dao = (app.firstHolder.value as ServerDatabase).serverDao
        // upsert suspends, so runBlocking waits until the row is written before the view model
        // reads it.
        runBlocking { dao.upsert(ConfigHolder("srv-1", "Home", url, "admin", "srv-1", true, true, 0, 0, "1.16.1", null, null, false)) }
        // Only constructed; its lifecycle is never driven, which is enough to hold the playback
        // session.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        activity.playback = PlaybackSession(app, app.getLogger())

        // invoke returns an untyped value, hence the cast to PlayerViewModel.
        val viewModel = InvokeTask(20, app, activity).invoke(null) as PlayerViewModel
        // Idling lets work posted to the main looper run; if ten seconds pass with no albums, the
        // assertions fail on the empty list.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value.albums.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("srv-1", viewModel.activeServer!!.id)
        // activeServerId holds the saved password, not the server's id.
        assertEquals("secret", viewModel.activeServerId)
        val state = viewModel.uiState.value
        assertEquals("Home", state.serverName)
        assertEquals(listOf("First Light", "Late Hours", "Paper Kites"), state.albums.map { (it as Album).name })
        // Playlists only need to have been loaded, not to hold any entries.
        assertTrue(state.playlists != null)
    }
}
