package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/**
 * The shape of Compose runtime's private SnapshotStateObserver notification state, for
 * IndexedAction case 16: the lock, whether a pass is running, the observed slots, and whether
 * changes are still pending.
 */
public abstract class ChannelHost {
    public final Object lock = new Object();
    public boolean dispatching;
    public MutableVector slots;

    public abstract boolean hasPending();
}
