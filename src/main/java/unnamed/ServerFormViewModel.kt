package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The server view model behind Settings → Navidrome (built in SwitchLambda case 4 as
 * ServerSession; ActionTask3 calls it ServerFormViewModel, ResumeContinuation SettingsViewModel,
 * ProxyFunction NowPlayingViewModel, the Settings screen MainScreenUiState): the saved servers, the
 * editor form with its connection test, and the add / edit / activate / library / delete actions.
 * Passwords go to the credential store, sealed; a servers row keeps only their credentialRef.
 */
class ServerFormViewModel(
    @JvmField val serverDao: AppConfig,
    @JvmField val credentialStore: PreferenceStore2,
    @JvmField val networkClient: NetworkClient,
    @JvmField val resourceProvider: ResourceProvider,
) : ViewModel(), ScopeState, ServerEditor {
    /** The rows of the servers table, oldest first. */
    @JvmField val rows = MutableStateFlow<List<ConfigHolder>>(emptyList())
    /** The same rows as the Settings screen lists them. */
    @JvmField val navidromeServers = MutableStateFlow<List<NavidromeServer>>(emptyList())
    /** The editor form (the screen's serverPanel). */
    @JvmField val state = MutableStateFlow(ServerFormState())
    /** The running or last connection test, of the form or of a saved server. */
    @JvmField val serverTestState = MutableStateFlow(ConnectionState())

    // What the last successful form test checked; saveServer writes exactly this.
    @JvmField var apiContext: ServerAccount? = null
    @JvmField var connectionName: String? = null
    @JvmField var serverInfo: ServerInfo? = null
    @JvmField var credential: String? = null
    @JvmField var testedAt: Long = 0L

    init {
        viewModelScope.launch { reload() }
    }

    private fun text(english: String, chinese: String): String =
        StringResources.pick(resourceProvider.language(), english, chinese)

    /** Reads the servers table again into rows and navidromeServers. */
    suspend fun reload() {
        @Suppress("UNCHECKED_CAST")
        val all = serverDao.getAll() as List<ConfigHolder>
        rows.value = all
        navidromeServers.value = all.map {
            NavidromeServer(it.id, it.displayName, it.baseUrl, it.serverType, it.serverVersion, it.apiVersion, it.isActive, it.enabled)
        }
    }

    /** Clears the form's validation message. */
    fun clearErrors() {
        state.value = state.value.copy(error = null)
    }

    /** Forgets the last test: its status, and what it verified. */
    fun clearStatus() {
        serverTestState.value = ConnectionState()
        apiContext = null
        connectionName = null
        serverInfo = null
        credential = null
    }

    /** The first commit's name for it (SettingsSectionContent's "+ Add Navidrome Server"). */
    override fun beginAdd() = openNewServerPanel()

    fun openNewServerPanel() {
        clearStatus()
        state.value = ServerFormState(visible = true)
    }

    /** Opens the form on a saved server; a blank password keeps the stored one. */
    fun editServer(server: NavidromeServer) {
        val row = rows.value.firstOrNull { it.id == server.id } ?: return
        clearStatus()
        state.value = ServerFormState(true, row.id, row.displayName, row.baseUrl, row.username)
    }

    // Each field edit clears the message and the last test, so Save needs a new test.
    // The form's field edits are the first commit's bodies (ResumeContinuation cases 17-20, the
    // screen's updateDisplayName/BaseUrl/Username/Password references): errors and status are
    // cleared, the field is set and Save closes until the next test.
    fun updateServerName(value: String) {
        ResumeContinuation(this, 17).invoke(value)
    }

    fun updateServerUrl(value: String) {
        ResumeContinuation(this, 18).invoke(value)
    }

    fun updateServerUsername(value: String) {
        ResumeContinuation(this, 19).invoke(value)
    }

    fun updateServerPassword(value: String) {
        ResumeContinuation(this, 20).invoke(value)
    }

    /**
     * Fills the form from a server sent by the phone pairing page (SwitchLambda case 21): name,
     * URL and username trimmed, the password exactly as typed.
     */
    fun updateServerOption(payload: PhoneServerPayload) {
        SwitchLambda(21, this).invoke(payload)
    }

    fun closeServerPanel() {
        clearStatus()
        state.value = ServerFormState()
    }

    /**
     * The form's Test (the screen's testForm reference): the first commit's body, ActionTask3's
     * default case, checks name, URL and username (first failure shown), then the password, where
     * a blank one on a saved server is the stored one, and pings the server (SaveServerTask). A
     * passing test is kept for saveServer.
     */
    fun testServerConnection() {
        ActionTask3(this, 25).invoke()
    }

    /**
     * The form's Save (saveVerified): ActionTask3 case 22 writes what the last test verified
     * (ServerFormTask). Without a passing test nothing happens.
     */
    fun saveServer() {
        ActionTask3(this, 22).invoke()
    }

    /** Pings a saved server with its stored password (the server card's Test). */
    fun testServer(server: NavidromeServer) {
        if (serverTestState.value.isTesting) return
        val row = rows.value.firstOrNull { it.id == server.id } ?: return
        serverTestState.value = ConnectionState(true, row.id, null)
        viewModelScope.launch {
            val password = try {
                credentialStore.readPassword(row.credentialRef)
            } catch (readError: Exception) {
                null
            }
            val result = if (password == null) {
                ConnectionTestResult(ErrorCode.UNKNOWN_ERROR, text("The stored password could not be read. Enter it again.", "无法读取已保存的密码，请重新输入。"))
            } else {
                networkClient.ping(ServerAccount(row.id, row.baseUrl, row.username), password)
            }
            serverTestState.value = ConnectionState(false, row.id, result)
        }
    }

    /** Makes this server the active one; the others lose the flag. */
    fun activateServer(server: NavidromeServer) {
        viewModelScope.launch {
            performSuspending(serverDao.database, false, true, ActivateServerQuery(System.currentTimeMillis(), server.id))
            reload()
        }
    }

    /** Turns the server's library on or off. */
    fun setLibraryEnabled(server: NavidromeServer, enabled: Boolean) {
        val row = rows.value.firstOrNull { it.id == server.id } ?: return
        viewModelScope.launch {
            val changed = ConfigHolder(row.id, row.displayName, row.baseUrl, row.username, row.credentialRef, enabled, row.isActive, row.createdAtEpochMs, System.currentTimeMillis(), row.apiVersion, row.serverType, row.serverVersion, row.openSubsonic)
            serverDao.upsert(changed)
            reload()
        }
    }

    /** Deletes the server's row and its stored password. */
    fun removeServer(server: NavidromeServer) {
        val row = rows.value.firstOrNull { it.id == server.id } ?: return
        viewModelScope.launch {
            serverDao.delete(row.id)
            credentialStore.deletePassword(row.credentialRef)
            reload()
        }
    }
}
