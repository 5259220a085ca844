package unnamed;

/** What a successful ping reports about the server; type and version are null when not sent. */
public final class ServerInfo {
    public final String apiVersion;
    public final String serverType;
    public final String serverVersion;
    public final boolean openSubsonic;

    public ServerInfo(String apiVersion, String serverType, String serverVersion, boolean openSubsonic) {
        this.apiVersion = apiVersion;
        this.serverType = serverType;
        this.serverVersion = serverVersion;
        this.openSubsonic = openSubsonic;
    }
}
