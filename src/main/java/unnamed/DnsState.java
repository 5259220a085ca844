package unnamed;

/** The shape of the state of OkHttp 5.5's internal DNS lookup call (DnsRequestTask). */
public interface DnsState {
}
