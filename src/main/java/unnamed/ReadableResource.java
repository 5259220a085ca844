package unnamed;

/** The shape of Coil's ImageSource as its file-backed source (FileSystemResource) implements it: its source, file system, path and metadata. */
public interface ReadableResource extends AutoCloseable {
    BufferedByteSource getSource();

    FileStore getFileSystem();

    FilePath getPath();

    Token getMetadata();
}
