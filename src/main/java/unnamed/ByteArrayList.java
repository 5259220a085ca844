package unnamed;

/**
 * The shape of Guava's package-private ObjectCountHashMap as RegularImmutableMultiset (ByteSumList)
 * and ImmutableMultiset.Builder (ListBuilder) use it: its entries' keys and counts in insertion
 * order (counts and values are the one array, under the names the two files read), with the count
 * of a key looked up by equality rather than hashed.
 */
public final class ByteArrayList {
    public int size;
    public Object[] keys = new Object[0];
    public int[] values = new int[0];
    public int[] counts = values;

    public void init(int expectedSize) {
        keys = new Object[expectedSize];
        values = new int[expectedSize];
        counts = values;
    }

    public void ensureCapacity(int minCapacity) {
        if (keys.length < minCapacity) {
            keys = java.util.Arrays.copyOf(keys, minCapacity);
            values = java.util.Arrays.copyOf(values, minCapacity);
            counts = values;
        }
    }

    public int countOf(Object key) {
        int index = indexOf(key);
        return index < 0 ? 0 : values[index];
    }

    /** Sets the key's count, adding the key if it is new. */
    public void put(int count, Object key) {
        int index = indexOf(key);
        if (index < 0) {
            ensureCapacity(Math.max(size + 1, keys.length * 2));
            index = size++;
            keys[index] = key;
        }
        values[index] = count;
    }

    private int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }
}
