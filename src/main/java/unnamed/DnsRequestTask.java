/*
 * Runs one host lookup as a task named after the host plus " dns". The resolver is called once.
 * Whether the lookup returns or throws UnknownHostException, any PendingDnsState in the shared
 * state reference is then swapped for IDLE. Every path returns -1.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsRequestTask extends ForwardingTask {
    public final HostResolver resolver;
    public final HostEntry hostHolder;

    public final AtomicReference<DnsState> state;

    public DnsRequestTask(PoolConfig connectionPool, HostResolver resolver, HostEntry hostHolder) {
        super(hostHolder.host.concat(" dns"), false);
        connectionPool.getClass();
        this.resolver = resolver;
        this.hostHolder = hostHolder;
        // The state starts as INITIAL and is shared through an AtomicReference, so other threads
        // may change it while the lookup runs.
        this.state = new AtomicReference<>(SimpleDnsState.INITIAL);
    }

    @Override
    public final long runOnce() {
        SimpleDnsState idleDnsState = SimpleDnsState.IDLE;
        AtomicReference<DnsState> stateRef = this.state;
        String host = this.hostHolder.host;
        try {
            this.resolver.lookup(host);
            // Moves a pending state to idle once the lookup is done
            while (true) {
                // A state that is not pending is left as it is; only a pending state is moved to
                // IDLE.
                DnsState beforeState = stateRef.get();
                DnsState state = beforeState;
                if (!(state instanceof PendingDnsState)) {
                    return -1L;
                }
                do {
                    if (stateRef.compareAndSet(beforeState, idleDnsState)) {
                        return -1L;
                    }
                } while (stateRef.get() == beforeState);
            }
        } catch (UnknownHostException e) {
            // A failed lookup ends the same way as a successful one.
            while (true) {
                DnsState beforeState = stateRef.get();
                DnsState state = beforeState;
                if (!(state instanceof PendingDnsState)) {
                    return -1L;
                }
                do {
                    if (stateRef.compareAndSet(beforeState, idleDnsState)) {
                        return -1L;
                    }
                } while (stateRef.get() == beforeState);
            }
        }
    }

}
