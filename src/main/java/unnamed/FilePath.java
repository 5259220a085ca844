package unnamed;

/** The name FilePath of an okio Path, as Coil's file image source keeps it. */
public final class FilePath {
    public final okio.Path path;

    public FilePath(okio.Path path) {
        this.path = path;
    }
}
