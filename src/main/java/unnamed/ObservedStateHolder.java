package unnamed;

import androidx.collection.ScatterSet;

/**
 * The shape of a single-subscription snapshot-flow manager (compose-runtime, newer than the one on
 * the class path) for ProxyFunction case 23: its lock, what its subscription read (a set, or the
 * keys when there is no set), and the subscription.
 */
public final class ObservedStateHolder {
    public final Object lock = new Object();
    public ScatterSet observedSet;
    public Iterable observedKeys;
    public Subscription subscription;
}
