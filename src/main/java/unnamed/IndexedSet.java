package unnamed;

/**
 * The shape of androidx.collection's ArraySet as its index-based iterator (IndexedIterator) reads
 * it: its element array and size (internal to the library), and removal at an index.
 */
public abstract class IndexedSet {
    public Object[] items;
    public int size;

    public abstract Object removeAt(int index);
}
