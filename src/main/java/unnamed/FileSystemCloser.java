/*
 * Wraps an Okio BufferedSource together with a FileSystem and a source token, using a private lock
 * so that reads of the delegate and close do not interleave. After close, getDelegate and openSink
 * throw IllegalStateException("closed"). close marks the wrapper closed and then closes the
 * delegate, rethrowing runtime exceptions and ignoring checked ones.
 */
package unnamed;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Sink;
import unnamed.CoilSources.FileSystemResource;

import java.io.Closeable;

public final class FileSystemCloser implements FileSystemResource {
    public final BufferedSource delegate;
    /**
     * Guarded by lock; it is only ever set to true, never back to false.
     */
    public boolean closed;
    public final Object lock;
    public final FileSystem fileSystem;
    public final Token source;

    public FileSystemCloser(BufferedSource bufferedSource, FileSystem fileSystem, Token file) {
        this.fileSystem = fileSystem;
        this.source = file;
        this.lock = new Object();
        this.delegate = bufferedSource;
    }

    @Override
    public final BufferedSource getDelegate() {
        BufferedSource bufferedSource;
        // The closed check and the delegate read share one lock, so a concurrent close cannot slip
        // between them.
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            bufferedSource = this.delegate;
            if (bufferedSource == null) {
                throw new NullPointerException();
            }
        }
        return bufferedSource;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // The flag is set before the delegate is closed, so the wrapper counts as closed even
            // if closing throws a RuntimeException.
            this.closed = true;
            Closeable closeable = this.delegate;
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                    // checked failures while closing are ignored
                }
            }
        }
    }

    @Override
    public final FileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final Sink openSink() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        }
        return null;
    }

    @Override
    public final Token getSource() {
        return this.source;
    }
}
