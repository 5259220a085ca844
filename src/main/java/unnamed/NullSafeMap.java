/*
 * Guava ForwardingMap over a delegate that hides an entry with a null key. Reads (containsKey,
 * get, keySet, entrySet, values, size, isEmpty) behave as if that entry were absent. Writes (put,
 * putAll, remove, clear) go to the delegate unchanged, so a null key can still be stored and
 * removed. containsValue, values, equals and hashCode build on the filtered entrySet, so a
 * null-keyed entry never affects them.
 */
package unnamed;

import com.google.common.collect.Collections2;
import com.google.common.collect.ForwardingMap;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullSafeMap extends ForwardingMap implements Map {
    public final Map delegate;

    public NullSafeMap(Map map) {
        this.delegate = map;
    }

    @Override // java.util.Map
    public final void clear() {
        this.delegate.clear();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // A null key is reported absent even when the delegate holds one.
        return obj != null && this.delegate.containsKey(obj);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        // Scans only values of entries with non-null keys, so a value stored solely under the null
        // key is not found; a null obj matches a null value.
        Iterator it = entrySet().iterator();
        EntryValueIterator entryValueIterator = new EntryValueIterator(it);
        if (obj == null) {
            while (entryValueIterator.hasNext()) {
                if (entryValueIterator.next() == null) {
                    return true;
                }
            }
        } else {
            while (entryValueIterator.hasNext()) {
                if (obj.equals(entryValueIterator.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.util.Map
    public final Set entrySet() {
        // Sets.filter returns a live view, so later changes to the delegate show through it.
        return Sets.filter(this.delegate.entrySet(), entry -> ((Map.Entry) entry).getKey() != null);
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        return obj != null && standardEquals(obj);
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // Values are cast to List, so a delegate holding a non-List value makes get throw
        // ClassCastException.
        return (List) this.delegate.get(obj);
    }

    @Override // java.util.Map
    public final int hashCode() {
        return standardHashCode();
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        Map map = this.delegate;
        // Also true when the only entry has a null key; e.g. {null→x} reports empty.
        return map.isEmpty() || (map.size() == 1 && map.containsKey(null));
    }

    @Override // java.util.Map
    public final Set keySet() {
        return Sets.filter(this.delegate.keySet(), key -> key != null);
    }

    @Override
    public final Map delegate() {
        return this.delegate;
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        // Nulls pass straight through, so after put(null, v) containsKey(null) is still false
        // while the delegate grows.
        return this.delegate.put(obj, obj2);
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        this.delegate.putAll(map);
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override // java.util.Map
    public final int size() {
        Map map = this.delegate;
        // Subtracts the hidden null-keyed entry; e.g. {null→x, a→y} gives 1.
        return map.size() - (map.containsKey(null) ? 1 : 0);
    }

    @Override // java.util.Map
    public final Collection values() {
        return Collections2.transform(entrySet(), entry -> ((Map.Entry) entry).getValue());
    }
}
