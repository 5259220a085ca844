package unnamed;

import java.util.Iterator;

/**
 * The name TrieNodeIterator of MapCollectionView: Compose runtime's internal TrieNodeBaseIterator,
 * one level of a persistent hash map iterator's path (ArrayIteratorBase is its shape).
 */
public interface TrieNodeIterator extends Iterator {
}
