package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;

import java.util.Map;

/**
 * Compose runtime's persistent hash map from element to its links, as a persistent ordered set
 * keeps it. Values go in and out as MapEntry and are stored as the runtime's Links.
 */
public final class KeyMap {
    public static final KeyMap EMPTY_MAP = new KeyMap(PersistentHashMap.Companion.emptyOf$runtime());
    public final PersistentHashMap real;
    public final MapNode root;
    public final int size;

    public KeyMap(PersistentHashMap real) {
        this.real = real;
        this.root = new MapNode(real.getNode$runtime());
        this.size = real.size();
    }

    public KeyMap(MapNode root, int size) {
        this(new PersistentHashMap(root.real, size));
    }

    public boolean containsKey(Object key) {
        return ((Map) this.real).containsKey(key);
    }

    public Object get(Object key) {
        Links links = (Links) ((Map) this.real).get(key);
        return links == null ? null : new MapEntry(links.getPrevious(), links.getNext());
    }

    public KeyMap put(Object key, MapEntry entry) {
        return new KeyMap(this.real.put(key, new Links(entry.key, entry.value)));
    }
}
