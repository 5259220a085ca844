package unnamed;

/**
 * The name ServerState of the first commit's bodies (SourceSettingsContent's Test/Save/Cancel
 * column): a connection test's state ({@link ConnectionState}), read for whether a test runs.
 */
public abstract class ServerState {
    /** A test is running: the Test button is disabled meanwhile. */
    public final boolean testing;

    protected ServerState(boolean testing) {
        this.testing = testing;
    }
}
