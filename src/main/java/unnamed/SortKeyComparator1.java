package unnamed;

import java.util.Comparator;

/**
 * The name of the download-route order whose ties SortKeyComparator2's kind 1 breaks by route
 * latency. Its own class is not in the first commit; what orders the routes first is not known.
 */
public interface SortKeyComparator1 extends Comparator {
}
