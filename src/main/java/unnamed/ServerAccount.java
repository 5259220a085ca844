package unnamed;

/**
 * The server a Subsonic call goes to: sourceId tags every parsed item with its server, serverUrl
 * is the base URL the user entered, username signs the token authentication.
 */
public final class ServerAccount {
    public final String sourceId;
    public final String serverUrl;
    public final String username;

    public ServerAccount(String sourceId, String serverUrl, String username) {
        this.sourceId = sourceId;
        this.serverUrl = serverUrl;
        this.username = username;
    }
}
