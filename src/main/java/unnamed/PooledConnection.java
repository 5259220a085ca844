package unnamed;

/** The shape of the pooled connection (OkHttp's internal RealConnection) a ReusePlan reuses, with no member touched. */
public final class PooledConnection {
}
