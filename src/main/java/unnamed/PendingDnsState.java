package unnamed;

/** The shape of a DNS lookup state with callers waiting: DnsRequestTask moves it to idle once the lookup ends. */
public final class PendingDnsState implements DnsState {
}
