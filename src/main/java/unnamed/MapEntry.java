package unnamed;

import java.util.Map;

/**
 * The previous and next keys of one element in a persistent ordered set (Compose runtime's
 * Links): key is the previous element, value the next. Built with an owner first, it is an entry
 * of a persistent map (ArrayEntryIterator passes 0: a read-only entry).
 */
public final class MapEntry implements Map.Entry {
    public final Object key;
    public final Object value;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public MapEntry(Object owner, Object key, Object value) {
        this(key, value);
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
