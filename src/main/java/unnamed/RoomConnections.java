package unnamed;

/** Holder of DelegatingHandler's RequestHandler (a single-type import there), since RequestHandler is another handler elsewhere. */
public final class RoomConnections {
    private RoomConnections() {
    }

    /** The shape of Room's PooledConnection as DelegatingHandler implements it: usePrepared(sql, block) under the name handle. */
    public interface RequestHandler {
        Object handle(String sql, AppLogger block, ContextNode continuation);
    }
}
