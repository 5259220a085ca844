package unnamed;

import java.util.Comparator;

/** LxSourceLoader's order of the catalog's entries: the comparator it wraps (SortComparator's name order). */
public final class ComparatorLambda implements Comparator {
    public final int index;
    public final Comparator comparator;

    public ComparatorLambda(int index, Comparator comparator) {
        this.index = index;
        this.comparator = comparator;
    }

    @Override
    public int compare(Object first, Object second) {
        return this.comparator.compare(first, second);
    }
}
