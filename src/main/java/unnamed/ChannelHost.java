package unnamed;

import androidx.compose.runtime.collection.MutableVector;

import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The shape of compose-runtime's SnapshotStateObserver notification state, for IndexedAction case
 * 16: the lock, whether a pass is running, the observed scope maps, and the batches of changed
 * values not yet handed to them.
 */
public final class ChannelHost {
    public final Object lock = new Object();
    public boolean dispatching;
    public MutableVector slots;
    public final ConcurrentLinkedQueue<Set> pendingChanges = new ConcurrentLinkedQueue<>();

    /** Hands the next batch of changes to every scope map; false once none is left. */
    public boolean hasPending() {
        Set changes = this.pendingChanges.poll();
        if (changes == null) {
            return false;
        }
        synchronized (this.lock) {
            Object[] items = this.slots.content;
            for (int i = 0; i < this.slots.getSize(); i++) {
                for (Object value : changes) {
                    ((ChannelSlot) items[i]).tracked.add(value);
                }
            }
        }
        return true;
    }
}
