/*
 * Represents a plan step whose connection already exists. It reports ready and returns the held
 * connection. It rejects cancel, connect, getConnection and retry with IllegalStateException.
 */
package unnamed;

public final class ExhaustedRoutePlan implements TaskBody {
    public final PooledConnection route;

    public ExhaustedRoutePlan(PooledConnection connection) {
        // getClass() here acts as a null check, so a null connection fails at construction with
        // NullPointerException.
        connection.getClass();
        this.route = connection;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final TaskResult connect() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public final TaskResult getConnection() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final PooledConnection getRoute() {
        return this.route;
    }

    @Override
    public final TaskBody retry() {
        throw new IllegalStateException("unexpected retry");
    }
}
