/*
 * Presents a TrieMap as a set view. Size, membership and iteration are all answered live from the
 * map's fields, and nothing is copied.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// Kind 0 is the map's entry view, any other kind its key view.
public final class MapCollectionView extends BaseSet {
    public final int kind;
    public final TrieMap map;

    public MapCollectionView(TrieMap map, int i) {
        this.kind = i;
        this.map = map;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object obj2 = this.map.get(entry.getKey());
                    // A non-null stored value matches only an equal entry value.
                    if (obj2 != null) {
                        return obj2.equals(entry.getValue());
                    }
                    // A null from get covers both an absent key and a key mapped to null, so
                    // containsKey separates the two when the entry's value is null.
                    if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        int i = 0;
        switch (this.kind) {
            case 0:
                TrieNode entryRoot = this.map.root;
                // The iterator receives eight node iterators. In this branch all are built with
                // argument 0, matching the entry view, while the key branch below passes 1.
                TrieNodeIterator[] entryIterators = new TrieNodeIterator[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    entryIterators[i2] = new ArrayEntryIterator(0);
                }
                return new TrieMapIterator(entryRoot, entryIterators);
            default:
                TrieNode keyRoot = this.map.root;
                TrieNodeIterator[] keyIterators = new TrieNodeIterator[8];
                while (i < 8) {
                    keyIterators[i] = new ArrayEntryIterator(1);
                    i++;
                }
                return new TrieMapIterator(keyRoot, keyIterators);
        }
    }
}
