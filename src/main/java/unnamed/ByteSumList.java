/*
 * Holds a ByteArrayList and, when constructed, adds up its values over the first size slots into
 * totalCount, which size() then reports.
 */
package unnamed;

public final class ByteSumList extends CountedCollection {
    public static final ByteSumList EMPTY;
    public final transient ByteArrayList entries;
    public final transient int totalCount;
    public transient LazyHash cachedView;

    static {
        ByteArrayList byteArrayList = new ByteArrayList();
        byteArrayList.init(3);
        EMPTY = new ByteSumList(byteArrayList);
    }

    public ByteSumList(ByteArrayList byteArrayList) {
        this.entries = byteArrayList;
        // The total is kept in a long, and Token.saturatedCast narrows it to an int only once all
        // values are added.
        long j = 0;
        for (int i = 0; i < byteArrayList.size; i++) {
            // Each index is checked against size, so slots at or past size are never read or
            // counted.
            IndexChecks.checkElementIndex(i, byteArrayList.size);
            j += byteArrayList.values[i];
        }
        this.totalCount = Token.saturatedCast(j);
    }

    @Override
    public final int size() {
        return this.totalCount;
    }

    @Override
    public final boolean isPartialView() {
        throw null;
    }
}
