package unnamed;

/** The shape of OkHttp's internal TaskRunner as the DNS lookup task (DnsRequestTask) is made with it, with no member touched. */
public final class PoolConfig {
}
