package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterSet;

/**
 * The shape of the snapshot-flow manager (compose-runtime, newer than the one on the class path)
 * for ProxyFunction case 18: its lock and the set of state objects its subscriptions read. The same
 * object is ActionHandler case 14's registry: entries maps each read state object to the
 * Subscription, or the ScatterSet of them, that read it.
 */
public final class ObserverHolder {
    public final Object lock = new Object();
    public ScatterSet storage;
    public final MutableScatterMap entries = new MutableScatterMap();
}
