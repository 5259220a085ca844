package unnamed;

/** The name FileLauncher of the first commit's bodies (the LX import dialog's): the system file picker's launcher, {@link FilePicker}. */
public interface FileLauncher {
    void launch(String[] mimeTypes);
}
