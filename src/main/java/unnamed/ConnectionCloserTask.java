package unnamed;

/**
 * The shape of OkHttp 5's internal RealConnectionPool cleanup task ("... ConnectionPool connection
 * closer") as om2 makes it: its body (the pool's cleanup) is not in the first commit, so running
 * it throws.
 */
public final class ConnectionCloserTask extends ForwardingTask {
    public final om2 pool;

    public ConnectionCloserTask(om2 pool, String name) {
        super(name, true);
        this.pool = pool;
    }

    @Override
    public long execute() {
        throw new UnsupportedOperationException("the connection pool's cleanup is not in the first commit");
    }
}
