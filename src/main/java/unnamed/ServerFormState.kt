package unnamed

/**
 * The server editor panel: shown or not, the id of the server being edited (null for a new one),
 * the typed fields, whether Save is open (the last connection test passed for exactly these
 * fields), and the form's validation message. SourceSettingsContent calls it PlaylistStateCopier,
 * SwitchLambda too.
 */
data class ServerFormState(
    @JvmField val visible: Boolean = false,
    @JvmField val serverId: String? = null,
    @JvmField val serverName: String = "",
    @JvmField val url: String = "",
    @JvmField val username: String = "",
    @JvmField val password: String = "",
    @JvmField val canSave: Boolean = false,
    @JvmField val error: String? = null,
) : PlaylistStateCopier(canSave, serverName)

/**
 * A connection test: running or not, for which server (or form), and its last result.
 * ActionTask3 calls it FormStatus (busy), SourceSettingsContent ServerState (testing),
 * PlaylistDialogContent ItemState.
 */
data class ConnectionState(
    @JvmField val isTesting: Boolean = false,
    @JvmField val serverId: String? = null,
    @JvmField val result: ConnectionTestResult? = null,
) : ServerState(isTesting), ItemState
