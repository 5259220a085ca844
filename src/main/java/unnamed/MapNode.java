package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

/**
 * A node of Compose runtime's persistent hash map trie (MapCollectionView's TrieNode).
 */
public final class MapNode implements unnamed.TrieNode {
    public final TrieNode real;

    public MapNode(TrieNode real) {
        this.real = real;
    }

    /** Removes key; the same node comes back when nothing changed, null when the node empties. */
    public MapNode remove(int keyHash, int shift, Object key) {
        TrieNode result = this.real.remove(keyHash, key, shift);
        if (result == this.real) {
            return this;
        }
        return result == null ? null : new MapNode(result);
    }
}
