/*
 * Pairs a source with an AtomicReference for a pending value, which starts as null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingSlot {
    public final Source source;
    public final AtomicReference pending;

    public PendingSlot(Source source) {
        this.source = source;
        this.pending = new AtomicReference<>(null);
    }
}
