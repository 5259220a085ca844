package unnamed;

/**
 * The name PlaylistStateCopier of the first commit's bodies (SourceSettingsContent's
 * Test/Save/Cancel column): the server form's state ({@link ServerFormState}), read for whether
 * Save is open, and by the Display Name field (SettingsSectionContent kind 1).
 */
public abstract class PlaylistStateCopier {
    /** The last connection test passed for exactly the typed fields. */
    public final boolean canSave;
    /** The name typed for the server (SettingsSectionContent's Display Name field). */
    public final String displayName;

    protected PlaylistStateCopier(boolean canSave, String displayName) {
        this.canSave = canSave;
        this.displayName = displayName;
    }
}
