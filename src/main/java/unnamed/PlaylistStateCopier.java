package unnamed;

/**
 * The name PlaylistStateCopier of the first commit's bodies (SourceSettingsContent's
 * Test/Save/Cancel column): the server form's state ({@link ServerFormState}), read for whether
 * Save is open.
 */
public abstract class PlaylistStateCopier {
    /** The last connection test passed for exactly the typed fields. */
    public final boolean canSave;

    protected PlaylistStateCopier(boolean canSave) {
        this.canSave = canSave;
    }
}
