package unnamed;

/**
 * The shape of OkHttp's internal TaskRunner as the DNS lookup task (DnsRequestTask) and the
 * connection pool (om2) are made with it: the pool takes a queue from it.
 */
public final class PoolConfig {
    /** The shape of TaskRunner.newQueue: a queue for the connection pool's cleanup. */
    public e93 newQueue() {
        return new e93();
    }
}
