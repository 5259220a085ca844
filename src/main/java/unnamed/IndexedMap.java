package unnamed;

/**
 * The shape of androidx.collection's SimpleArrayMap as its index-based iterator (IndexedIterator)
 * reads it: its size field (internal to the library) and the entry at an index.
 */
public abstract class IndexedMap {
    public int size;

    public abstract Object keyAt(int index);

    public abstract Object valueAt(int index);

    public abstract Object removeAt(int index);
}
