/*
 * Connection-pool bookkeeping: a five-minute keep-alive in nanoseconds, a cleanup queue and a
 * named closer task built from the pool config, and a concurrent queue of connections.
 * pruneLeakedConnections scans one connection's call references, logs and removes each one whose
 * referent was garbage-collected, and back-dates the connection's idle time when none remain.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class om2 {
    public final ConcurrentLinkedQueue connections;
    public final ConnectionCloserTask cleanupTask;
    public final long keepAliveDurationNs;
    public final e93 cleanupQueue;

    public om2(PoolConfig poolConfig) {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        timeUnit.getClass();
        // Five minutes converts to 300,000,000,000 ns.
        this.keepAliveDurationNs = TimeUnit.NANOSECONDS.convert(5L, timeUnit);
        this.cleanupQueue = poolConfig.newQueue();
        this.cleanupTask = new ConnectionCloserTask(this, nj0.concat(new StringBuilder(), pp3.clientName, " ConnectionPool connection closer"));
        this.connections = new ConcurrentLinkedQueue();
    }

    // Drops call references that were collected without being released; returns the remaining count
    public final int pruneLeakedConnections(mm2 connection, long now) {
        TimeZone utc = pp3.utc;
        ArrayList calls = connection.calls;
        int i = 0;
        while (i < calls.size()) {
            Reference reference = (Reference) calls.get(i);
            if (reference.get() != null) {
                i++;
            } else {
                ConnectionReference connectionReference = (ConnectionReference) reference;
                // The message is logged together with the stack trace stored on the reference.
                String message = "A connection to " + connection.route.address.url + " was leaked. Did you forget to close a response body?";
                Logger4 logger = Logger4.instance;
                Logger4.instance.logLeakWarning(connectionReference.stackTrace, message);
                // i is not advanced after remove because the next element shifts into slot i.
                calls.remove(i);
                if (calls.isEmpty()) {
                    // Back-dating idleAtNs by the keep-alive makes the connection look as if it
                    // had already been idle for the whole keep-alive period.
                    connection.idleAtNs = now - this.keepAliveDurationNs;
                    return 0;
                }
            }
        }
        return calls.size();
    }
}
