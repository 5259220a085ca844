package unnamed;

/**
 * One row of the servers table: a Navidrome/OpenSubsonic server the user added. The password is
 * not stored here; credentialRef names the sealed credential.
 */
public final class ConfigHolder extends ItemModel {
    public final String id;
    public final String displayName;
    public final String baseUrl;
    public final String username;
    public final String credentialRef;
    public final boolean enabled;
    public final boolean isActive;
    public final long createdAtEpochMs;
    public final long updatedAtEpochMs;
    public final String apiVersion;
    /** Null until a connection test reports the server's type. */
    public final String serverType;
    /** Null until a connection test reports the server's version. */
    public final String serverVersion;
    public final boolean openSubsonic;

    public ConfigHolder(String id, String displayName, String baseUrl, String username, String credentialRef, boolean enabled, boolean isActive, long createdAtEpochMs, long updatedAtEpochMs, String apiVersion, String serverType, String serverVersion, boolean openSubsonic) {
        super(id, displayName, enabled, isActive);
        this.id = id;
        this.displayName = displayName;
        this.baseUrl = baseUrl;
        this.username = username;
        this.credentialRef = credentialRef;
        this.enabled = enabled;
        this.isActive = isActive;
        this.createdAtEpochMs = createdAtEpochMs;
        this.updatedAtEpochMs = updatedAtEpochMs;
        this.apiVersion = apiVersion;
        this.serverType = serverType;
        this.serverVersion = serverVersion;
        this.openSubsonic = openSubsonic;
    }
}
