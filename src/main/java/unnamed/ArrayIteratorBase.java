package unnamed;

/**
 * The shape of Compose runtime's internal TrieNodeBaseIterator (its copy of
 * kotlinx.collections.immutable), for ArrayEntryIterator: a node's buffer of alternating key and
 * value slots, the slots holding entries (dataSize) and the position; the fields are private in
 * the runtime. MapCollectionView names it TrieNodeIterator.
 */
public abstract class ArrayIteratorBase implements TrieNodeIterator {
    public Object[] array = new Object[0];
    public int dataSize;
    public int index;

    @Override
    public boolean hasNext() {
        return index < dataSize;
    }
}
