/*
 * Presents the keys of a KeyMap as a read-only set: size and membership come from the map, and
 * iteration starts at root through a KeyIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet extends BaseSet implements Set, Collection, SetMarker {
    public static final MapKeySet EMPTY;
    public final Object root;
    public final Object sentinel;
    public final KeyMap map;

    static {
        Object key;
        // The shared empty set uses END_OF_CHAIN as both root and sentinel over the empty map.
        EMPTY = new MapKeySet(key = Markers.END_OF_CHAIN, key, KeyMap.EMPTY_MAP);
    }

    public MapKeySet(Object root, Object sentinel, KeyMap map) {
        this.root = root;
        this.sentinel = sentinel;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object key) {
        KeyMap keyMap = this.map;
        return keyMap.containsKey(key);
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.root, this.map);
    }
}
