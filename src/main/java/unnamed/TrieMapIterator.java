package unnamed;

import java.util.Iterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapEntriesIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapKeysIterator;

/**
 * The name TrieMapIterator of MapCollectionView: Compose runtime's internal
 * PersistentHashMapBaseIterator over a root node and a path of node iterators. It hands on to the
 * runtime's own iterator of the same kind: entries when the path's iterators yield entries
 * (ArrayEntryIterator mode 0), else keys; the runtime builds its own path.
 */
public final class TrieMapIterator implements Iterator {
    public final Iterator real;

    public TrieMapIterator(TrieNode root, TrieNodeIterator[] path) {
        MapNode node = (MapNode) root;
        boolean entries = path.length > 0 && path[0] instanceof ArrayEntryIterator && ((ArrayEntryIterator) path[0]).mode == 0;
        this.real = entries ? new PersistentHashMapEntriesIterator(node.real) : new PersistentHashMapKeysIterator(node.real);
    }

    @Override
    public boolean hasNext() {
        return this.real.hasNext();
    }

    @Override
    public Object next() {
        return this.real.next();
    }
}
