package unnamed;

/** The shape of the DNS lookup call's plain states: not started, and idle after a lookup. */
public final class SimpleDnsState implements DnsState {
    public static final SimpleDnsState INITIAL = new SimpleDnsState();
    public static final SimpleDnsState IDLE = new SimpleDnsState();
}
