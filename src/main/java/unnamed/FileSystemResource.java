/*
 * Exposes a file in a FileStore as a readable resource with a single buffered source. The first
 * getSource opens the file and later calls return the same instance. The lock guards closed and
 * bufferedSource, so open and close calls from different threads see one consistent state. After
 * close, getSource and getPath throw IllegalStateException.
 */
package unnamed;

public final class FileSystemResource implements ReadableResource {

    public final FilePath path;
    public final FileStore fileSystem;
    public final String directory;
    /**
     * Optional extra resource closed together with the source; may be null.
     */
    public final AutoCloseable resource;
    public final Object lock;
    public boolean closed;
    public SourceBuffer bufferedSource;

    public FileSystemResource(FilePath path, FileStore fileSystem, String directory, AutoCloseable resource) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.directory = directory;
        this.resource = resource;
        this.lock = new Object();
    }

    @Override
    public final BufferedByteSource getSource() {
        BufferedByteSource source;
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            BufferedByteSource current = bufferedSource;
            // The file is opened only on the first call.
            if (current == null) {
                ByteSource rawSource = fileSystem.openSource(path);
                rawSource.getClass();
                SourceBuffer created = new SourceBuffer(rawSource);
                bufferedSource = created;
                source = created;
            } else {
                source = current;
            }
        }
        return source;
    }

    @Override
    public final void close() {
        AutoCloseable autoCloseable;
        synchronized (lock) {
            // closed is set before anything is closed, so later getSource and getPath calls fail
            // even if closing throws.
            closed = true;
            SourceBuffer source = bufferedSource;
            if (source != null) {
                try {
                    source.close();
                } catch (RuntimeException throwable) {
                    // RuntimeExceptions propagate; checked exceptions are dropped so closing goes
                    // on to the extra resource.
                    throw throwable;
                } catch (Exception ignored) {
                }
            }
            autoCloseable = resource;
            if (autoCloseable != null) {
                try {
                    HashUtils.closeResource(autoCloseable);
                } catch (RuntimeException throwable2) {
                    throw throwable2;
                } catch (Exception ignored2) {
                }
            }
        }
    }

    @Override
    public final FileStore getFileSystem() {
        return fileSystem;
    }

    @Override
    public final FilePath getPath() {
        FilePath currentPath;
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("closed");
            } else {
                currentPath = path;
            }
        }
        return currentPath;
    }

    @Override
    public final Token getMetadata() {
        // No metadata; this always returns null.
        return null;
    }
}
