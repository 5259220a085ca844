package unnamed;

/**
 * The name ServerEditor of the first commit's bodies (SettingsSectionContent's server list): the
 * server form's view model ({@link ServerFormViewModel}); "+ Add Navidrome Server" calls beginAdd.
 */
public interface ServerEditor {
    /** Opens the form empty, for a new server. */
    void beginAdd();
}
