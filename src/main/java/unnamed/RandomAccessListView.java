/*
 * Marks a WrappedList view as RandomAccess. It passes the multimap, key, delegate list and
 * ancestor view straight to WrappedList and adds no behaviour of its own.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

/** 随机访问列表视图。 */
public final class RandomAccessListView extends WrappedList implements RandomAccess {
    public RandomAccessListView(MapBackedMultimap multimap, Object key, List delegate, WrappedList ancestor) {
        super(multimap, key, delegate, ancestor);
    }
}
