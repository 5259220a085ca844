package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;

/**
 * The name TrackerMap of the first commit's Compose bodies: androidx.collection's IntObjectMap of
 * a node id to its group's ordered children (NodeGrouping), held; h is set, b get.
 */
public final class TrackerMap {
    public final IntObjectMap real;

    public TrackerMap() {
        this.real = new MutableIntObjectMap(6);
    }

    public TrackerMap(IntObjectMap real) {
        this.real = real;
    }

    public void h(int key, Object value) {
        ((MutableIntObjectMap) this.real).set(key, value);
    }

    public Object b(int key) {
        return this.real.get(key);
    }

    /** emptyIntObjectMap(). */
    public static TrackerMap empty() {
        return new TrackerMap(IntObjectMapKt.emptyIntObjectMap());
    }
}
