/*
 * A slot claim on a CommandQueue. accepts takes the queue's next index if none is held, and
 * createChildren gives it back.
 */
package unnamed;

public final class ScrollClaim extends SlotBase {
    public long index = -1L;
    public CancellableWaiter waiter;

    @Override
    public final boolean accepts(final SlotOwner owner) {
        final CommandQueue queue = (CommandQueue) owner;
        // An index of zero or more means a slot is already held, so a second claim is refused; -1
        // marks the claim as free.
        if (this.index >= 0L) {
            return false;
        }
        else {
            final long nextIndex = queue.nextIndex;
            if (nextIndex < queue.minIndex) {
                queue.minIndex = nextIndex;
            }
            this.index = nextIndex;
        }
        return true;
    }

    @Override
    public final Continuation[] createChildren(final SlotOwner owner) {
        final CommandQueue queue = (CommandQueue) owner;
        final long oldIndex = this.index;
        this.index = -1L;
        this.waiter = null;
        return queue.releaseSlot(oldIndex);
    }
}
