/*
 * Builds PlayerViewModel by hand and sets its active server directly, skipping any saved
 * configuration. The view model gets a playback session bound to PlaybackService, a search-history
 * store, resources and a playlist store. openCollection(ALBUMS) then pages through
 * SubsonicStandIn's 1200 albums. The test idles the main looper until collectionLoading turns
 * false. It then checks the requested offsets, recorded by the server, and the merged album list.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
import com.brirovik.music.player.PlaybackService
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.subsonic.SubsonicStandIn

/** Opening Albums loads them page by page (CollectionRouteCoroutine): 500 a page until a short one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionPagingTest {
    private val standIn = SubsonicStandIn(0, "admin", "secret")
    private val service = Robolectric.buildService(PlaybackService::class.java).create()

    @After
    fun stop() {
        service.destroy()
        standIn.stop()
    }

    @Test
    fun albumsLoadInPagesOf500UntilAShortPage() {
        // The 3 albums of the generated library and 1197 more: pages of 500, 500 and 200.
        standIn.addAlbums(1197)
        val app = RuntimeEnvironment.getApplication()
        // The view model's playback session binds PlaybackService, as the system would bind it.
        val component = ComponentName(app, PlaybackService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(component,
            service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)))
        // The history preferences are attached after construction through the preferences
        // property.
        val history = PreferencesHolder().apply { preferences = app.getSharedPreferences("search_history", 0) }
        val viewModel = PlayerViewModel(null, PlaybackSession(app, DiagnosticsLog(app)), history, ResourceProvider(app), PlaylistStore(app))
        viewModel.activeServer = ConfigHolder("srv-1", "Home", "http://127.0.0.1:${standIn.port()}/", "admin", null, true, true, 0, 0, null, null, null, false)
        // The view model keeps the password under this name, as ActiveServerLibraryTest's
        // assertion shows.
        viewModel.activeServerId = "secret"

        // The loop below relies on collectionLoading staying true while pages remain.
        viewModel.openCollection(CollectionState.ALBUMS)
        // At most 500 rounds, each sleeping 10 ms of real time and moving the main looper on by 10
        // ms.
        for (i in 0 until 500) {
            if (!viewModel.uiState.value.collectionLoading) break
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }

        // Worked example: the pages hold 500, 500 and 200 albums. The 200 is under 500, so paging
        // ends and nothing is requested at offset 1500.
        assertEquals(listOf(0, 500, 1000), standIn.albumListOffsets)
        val albums = viewModel.uiState.value.collectionAlbums
        assertEquals(1200, albums.size)
        // The list keeps page order, and its first entry is "Album 0001".
        assertEquals("Album 0001", (albums[0] as Album).name)
    }
}
