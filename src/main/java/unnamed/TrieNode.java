package unnamed;

/**
 * The name TrieNode of MapCollectionView: a node of Compose runtime's persistent hash map trie
 * (its internal copy of kotlinx.collections.immutable). MapNode, which holds the runtime's node, is
 * one.
 */
public interface TrieNode {
}
