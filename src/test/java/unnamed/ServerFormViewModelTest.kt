package unnamed

import android.os.Looper
import androidx.lifecycle.viewmodel.CreationExtras
import com.brirovik.music.tv.BrirovikApplication
import com.brirovik.music.tv.ServerDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.subsonic.SubsonicStandIn

/** The Settings screen's server view model, built as the main screen builds it (SwitchLambda case 4). */
@RunWith(RobolectricTestRunner::class)
class ServerFormViewModelTest {
    private lateinit var server: SubsonicStandIn
    private lateinit var app: BrirovikApplication
    private lateinit var credentials: PreferenceStore2
    private lateinit var viewModel: ServerFormViewModel

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        app = RuntimeEnvironment.getApplication() as BrirovikApplication
        server = SubsonicStandIn(0, "admin", "secret")
        credentials = app.networkHolder.value as PreferenceStore2
        viewModel = SwitchLambda(4, app).invoke(CreationExtras.Empty) as ServerFormViewModel
    }

    @After
    fun tearDown() {
        server.stop()
    }

    // Runs the main looper until the condition holds (the view model's work runs there, its
    // database and network calls on their own threads).
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun fillForm(url: String, password: String) {
        viewModel.openNewServerPanel()
        viewModel.updateServerName(" Home ")
        viewModel.updateServerUrl(url)
        viewModel.updateServerUsername("admin")
        viewModel.updateServerPassword(password)
    }

    @Test
    fun addedServerIsTestedSavedActiveAndDeletedWithItsCredential() {
        fillForm("http://127.0.0.1:${server.port()}/", "secret")
        viewModel.testServerConnection()
        await { viewModel.serverTestState.value.result != null }
        assertEquals(ErrorCode.SUCCESS, viewModel.serverTestState.value.result!!.code)

        viewModel.saveServer()
        await { viewModel.navidromeServers.value.isNotEmpty() && !viewModel.state.value.visible }
        val saved = viewModel.navidromeServers.value.single()
        assertEquals("Home", saved.name)
        assertTrue(saved.isActive && saved.libraryEnabled)
        // After a restart (a new database on the same file, a new view model) it is still active.
        val reopened = InitFactory(app, 1).invoke() as ServerDatabase
        val restarted = ServerFormViewModel(reopened.serverDao, credentials, app.workerHolder.value as NetworkClient, app.getStore())
        await { restarted.navidromeServers.value.isNotEmpty() }
        assertTrue(restarted.navidromeServers.value.single().isActive)
        reopened.close()
        // The password is kept sealed, and reads back through the keystore key.
        assertNotEquals("secret", credentials.preferences.getString(saved.id, null))
        assertEquals("secret", credentials.readPassword(saved.id))

        viewModel.removeServer(saved)
        await { viewModel.navidromeServers.value.isEmpty() }
        assertNull(credentials.readPassword(saved.id))
    }

    @Test
    fun wrongPasswordIsRefusedAndNothingIsSaved() {
        fillForm("http://127.0.0.1:${server.port()}", "wrong")
        viewModel.testServerConnection()
        await { viewModel.serverTestState.value.result != null }
        assertEquals(ErrorCode.AUTH_FAILED, viewModel.serverTestState.value.result!!.code)
        viewModel.saveServer()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.navidromeServers.value.isEmpty())
        assertTrue(viewModel.state.value.visible)
    }

    @Test
    fun urlThatIsNotHttpIsRefusedBeforeAnyRequest() {
        fillForm("ftp://127.0.0.1:${server.port()}", "secret")
        viewModel.testServerConnection()
        assertEquals("Enter a valid HTTP or HTTPS server URL.", viewModel.state.value.error)
        assertEquals(false, viewModel.serverTestState.value.isTesting)
    }
}
