/*
 * Cancels through a PendingSlot: cancel always releases the slot's source, while cancelIfRunning
 * cancels that source only when a pending value is set.
 */
package unnamed;

public final class SessionCanceller implements Canceller {
    public final PendingSlot holder;

    public SessionCanceller(PendingSlot holder) {
        this.holder = holder;
    }

    public final void cancel() {
        this.holder.source.release();
    }

    public final void cancelIfRunning() {
        if (this.holder.pending.get() != null) {
            this.holder.source.cancel();
        }
    }
}
