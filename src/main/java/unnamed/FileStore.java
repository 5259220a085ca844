package unnamed;

import java.io.IOException;

/** The name FileStore of an okio FileSystem, as Coil's file image source opens its file with it. */
public final class FileStore {
    public final okio.FileSystem fileSystem;

    public FileStore(okio.FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    /** FileSystem.source(path); an IOException goes on up unchecked, as from Kotlin. */
    public ByteSource openSource(FilePath path) {
        okio.Source source;
        try {
            source = fileSystem.source(path.path);
        } catch (IOException e) {
            throw FileStore.<RuntimeException>sneaky(e);
        }
        return new ByteSource() {
            @Override
            public long read(okio.Buffer sink, long byteCount) throws IOException {
                return source.read(sink, byteCount);
            }

            @Override
            public okio.Timeout timeout() {
                return source.timeout();
            }

            @Override
            public void close() throws IOException {
                source.close();
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
