package unnamed;

/**
 * The shape of androidx.collection's MutableObjectIntMap as a derived state's read observer
 * (PlacementAction's kind 0) records each state object read with its nesting level: indexOf is
 * findKeyIndex, values the value array, put(value, key) set(key, value). The real map's slots are
 * internal to it, so the shape keeps none and its calls throw.
 */
public final class ResultCollector {
    public int[] values;

    public int indexOf(Object key) {
        throw new UnsupportedOperationException("MutableObjectIntMap.findKeyIndex");
    }

    public void put(int value, Object key) {
        throw new UnsupportedOperationException("MutableObjectIntMap.set");
    }
}
