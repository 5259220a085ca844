package unnamed;

import java.util.List;

/**
 * The shape of Guava's package-private AbstractMapBasedMultimap.WrappedList, as RandomAccessListView
 * builds it: the multimap, the key, the key's values and the list it is a view within.
 */
public class WrappedList {
    public final MapBackedMultimap multimap;
    public final Object key;
    public final List delegate;
    public final WrappedList ancestor;

    public WrappedList(MapBackedMultimap multimap, Object key, List delegate, WrappedList ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }
}
