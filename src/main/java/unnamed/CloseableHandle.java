/*
 * Wraps a SessionLease as an AutoCloseable, so try-with-resources closing this handle calls the
 * lease's close.
 */
package unnamed;

public final class CloseableHandle implements AutoCloseable {
    public final SessionLease closeable;

    public CloseableHandle(final SessionLease closeable) {
        super();
        this.closeable = closeable;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        closeable.close();
    }
}
