package unnamed;

/**
 * The shape of Guava's package-private ObjectCountHashMap as RegularImmutableMultiset (ByteSumList)
 * reads it: the entry count and each entry's count, sized by init.
 */
public final class ByteArrayList {
    public int size;
    public Object[] keys;
    public int[] values;

    public void init(int expectedSize) {
        keys = new Object[expectedSize];
        values = new int[expectedSize];
    }
}
