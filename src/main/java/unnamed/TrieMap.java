package unnamed;

import java.util.Map;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

/**
 * The name TrieMap of MapCollectionView: Compose runtime's internal PersistentHashMap, held. The
 * map is immutable, so its size and root node are fields. (KeyMap is the same map as a persistent
 * ordered set reads it, its values being links.)
 */
public final class TrieMap {
    public final PersistentHashMap real;
    public final int size;
    public final MapNode root;

    public TrieMap(PersistentHashMap real) {
        this.real = real;
        this.size = real.size();
        this.root = new MapNode(real.getNode$runtime());
    }

    public Object get(Object key) {
        return ((Map) this.real).get(key);
    }

    public boolean containsKey(Object key) {
        return ((Map) this.real).containsKey(key);
    }
}
