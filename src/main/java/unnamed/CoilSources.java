package unnamed;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Sink;

/** Holder of FileSystemCloser's FileSystemResource (a single-type import there), since FileSystemResource is Coil's file image source elsewhere. */
public final class CoilSources {
    private CoilSources() {
    }

    /**
     * The shape of Coil's ImageSource as SourceImageSource (FileSystemCloser) implements it: its
     * okio source, file system, sink and metadata, and close.
     */
    public interface FileSystemResource extends AutoCloseable {
        BufferedSource getDelegate();

        FileSystem getFileSystem();

        Sink openSink();

        Token getSource();

        @Override
        void close();
    }
}
