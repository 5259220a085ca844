package unnamed;

/**
 * The previous and next keys of one element in a persistent ordered set (Compose runtime's
 * Links): key is the previous element, value the next.
 */
public final class MapEntry {
    public final Object key;
    public final Object value;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
