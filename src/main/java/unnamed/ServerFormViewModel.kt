package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import java.util.UUID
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
) : ViewModel() {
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
    fun updateServerName(value: String) {
        clearStatus()
        state.value = state.value.copy(serverName = value, canSave = false, error = null)
    }

    fun updateServerUrl(value: String) {
        clearStatus()
        state.value = state.value.copy(url = value, canSave = false, error = null)
    }

    fun updateServerUsername(value: String) {
        clearStatus()
        state.value = state.value.copy(username = value, canSave = false, error = null)
    }

    fun updateServerPassword(value: String) {
        clearStatus()
        state.value = state.value.copy(password = value, canSave = false, error = null)
    }

    /**
     * Fills the form from a server sent by the phone pairing page (SwitchLambda case 21): name,
     * URL and username trimmed, the password exactly as typed.
     */
    fun updateServerOption(payload: PhoneServerPayload) {
        clearStatus()
        state.value = state.value.copy(
            serverName = payload.displayName.trim(),
            url = payload.baseUrl.trim(),
            username = payload.username.trim(),
            password = payload.password,
            canSave = false,
            error = null,
        )
    }

    fun closeServerPanel() {
        clearStatus()
        state.value = ServerFormState()
    }

    /**
     * Checks the form and pings the server with it (ActionTask3's default body): name, URL and
     * username first, only the first failure shown; then the password, where a blank one on a
     * saved server is the stored one. A passing test is kept for saveServer.
     */
    fun testServerConnection() {
        // A call while a test runs is ignored.
        if (serverTestState.value.isTesting) return
        val current = state.value
        val name = current.serverName.trim()
        val username = current.username.trim()
        val url = CharSequenceUtils.normalizeHttpUrl(current.url)
        val error = when {
            name.isEmpty() -> text("Enter a server name.", "请输入服务器名称。")
            url == null -> text("Enter a valid HTTP or HTTPS server URL.", "请输入有效的 HTTP 或 HTTPS 服务器地址。")
            username.isEmpty() -> text("Enter a username.", "请输入用户名。")
            else -> null
        }
        if (error != null) {
            state.value = current.copy(canSave = false, error = error)
            clearStatus()
            return
        }
        // A new server gets a random id; a saved one keeps its id.
        val serverId = current.serverId ?: UUID.randomUUID().toString()
        val password = try {
            current.password.ifEmpty { current.serverId?.let { credentialStore.readPassword(it) } ?: "" }
        } catch (readError: Exception) {
            serverTestState.value = ConnectionState(false, current.serverId, ConnectionTestResult(ErrorCode.UNKNOWN_ERROR, text("The stored password could not be read. Enter it again.", "无法读取已保存的密码，请重新输入。")))
            return
        }
        if (password.isEmpty()) {
            state.value = current.copy(canSave = false, error = text("Enter a password.", "请输入密码。"))
            return
        }
        val now = System.currentTimeMillis()
        serverTestState.value = ConnectionState(true, current.serverId, null)
        viewModelScope.launch {
            val account = ServerAccount(serverId, url!!, username)
            val result = networkClient.ping(account, password)
            // The form may have changed or closed while the ping ran; then the result is dropped.
            if (state.value != current) return@launch
            if (result.code == ErrorCode.SUCCESS) {
                apiContext = account
                connectionName = name
                serverInfo = result.serverInfo
                credential = password
                testedAt = now
                state.value = current.copy(canSave = true, error = null)
            }
            serverTestState.value = ConnectionState(false, current.serverId, result)
        }
    }

    /**
     * Saves what the last test verified (ActionTask3 case 22): the password sealed under the
     * server id, then the row. A new server is saved active when no other server is; a saved one
     * keeps its active and library flags and its creation time. Without a passing test nothing
     * happens.
     */
    fun saveServer() {
        val account = apiContext ?: return
        val info = serverInfo ?: return
        val name = connectionName ?: return
        val password = credential ?: return
        val updatedAt = testedAt
        viewModelScope.launch {
            val existing = rows.value.firstOrNull { it.id == account.sourceId }
            credentialStore.savePassword(account.sourceId, password)
            val row = ConfigHolder(
                account.sourceId, name, account.serverUrl, account.username, account.sourceId,
                existing?.enabled ?: true,
                existing?.isActive ?: rows.value.none { it.isActive },
                existing?.createdAtEpochMs ?: updatedAt, updatedAt,
                info.apiVersion, info.serverType, info.serverVersion, info.openSubsonic,
            )
            serverDao.upsert(row)
            reload()
            closeServerPanel()
        }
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
