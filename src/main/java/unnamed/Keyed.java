package unnamed;

/** What SortComparator's kinds 5 and 6 order by key; no caller in the tree sorts with them. */
public final class Keyed {
    public final Comparable key;

    public Keyed(Comparable key) {
        this.key = key;
    }
}
