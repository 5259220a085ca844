package unnamed;

/** The shape of the host a DNS lookup task (DnsRequestTask) resolves: its name. */
public final class HostEntry {
    public final String host;

    public HostEntry(String host) {
        this.host = host;
    }
}
