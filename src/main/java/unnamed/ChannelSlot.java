package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.MutableScatterMap;

/**
 * The shape of compose-runtime's private SnapshotStateObserver.ObservedScopeMap, for SwitchLambda
 * case 25: the scope being observed, the current read token, the reads of that scope (value to
 * token), and every scope's reads; for IndexedAction case 16, the changed values and the callback
 * each is handed to; for CounterHolder's default kind, the private deriveStateScopeCount (the
 * derived states being computed) as depth.
 */
public final class ChannelSlot {
    public Object scope;
    public int token = -1;
    public MutableObjectIntMap collector;
    public final MutableScatterMap scopeReads = new MutableScatterMap();
    public final MutableScatterSet tracked = new MutableScatterSet();
    public AppLogger callback;
    public int depth;

    /** Records that the scope read value during the pass with this token. */
    public void record(Object value, int token, Object scope, MutableObjectIntMap reads) {
        reads.set(value, token);
    }
}
