package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/**
 * The shape of compose-runtime's SnapshotStateObserver private state: the lock over its scope
 * maps and the map of the scope being observed now (SwitchLambda case 25, its read observer);
 * whether a notification pass is running, the scope maps, and whether changes are still pending
 * (IndexedAction case 16, its sendNotifications).
 */
public abstract class ChannelHost {
    public final Object lock = new Object();
    public ChannelSlot activeSlot;
    public boolean dispatching;
    public MutableVector slots;

    /** Takes the next batch of changes into the scope maps; false once none is left. */
    public abstract boolean hasPending();
}
