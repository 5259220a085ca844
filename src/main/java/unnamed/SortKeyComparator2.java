/*
 * Chains comparators: a delegate is asked first, and only a tie (0) goes on to a tie-break chosen
 * by kind. Kind 0 compares items by whether their id equals a string key. Kind 1 compares routes
 * by latency read from a host-latency map. Any other kind compares routes by their position in a
 * preference list. With the other kinds the delegate is itself a SortKeyComparator2, so tie-breaks
 * can be stacked on one another.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class SortKeyComparator2 implements Comparator {
    public final int kind;
    public final Comparator delegate;
    public final Object key;

    public SortKeyComparator2(Comparator comparator, Object obj, int key) {
        kind = key;
        delegate = comparator;
        this.key = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i1;
        Object obj3;
        switch (kind) {
            case 0: {
                String str = (String) key;
                i1 = ((SortKeyComparator) delegate).compare(obj, obj2);
                if (i1 != 0) {
                    return i1;
                }
                obj3 = obj;
                // On a tie, the entry whose id equals the key sorts first
                return CoroutineUtils.compareValues(Boolean.valueOf(((FlowCollector) obj2).id.equals(str)), Boolean.valueOf(((FlowCollector) obj3).id.equals(str)));
            }
            case 1: {
                Long max = Long.MAX_VALUE;
                ConcurrentHashMap obj5 = ((LxSourceImporter) key).hostLatency;
                i1 = ((SortKeyComparator1) delegate).compare(obj, obj2);
                if (i1 != 0) {
                    return i1;
                }
                // On a tie, the route with the lower known latency sorts first
                Long first = (Long) obj5.get(((TransportCandidate) obj).route);
                if (first == null) {
                    first = max;
                }
                Long second = (Long) obj5.get(((TransportCandidate) obj2).route);
                if (second == null) {
                    second = max;
                }
                return CoroutineUtils.compareValues(first, second);
            }
            default: {
                Integer obj7 = Integer.MAX_VALUE;
                List list = (List) key;
                i1 = ((SortKeyComparator2) delegate).compare(obj, obj2);
                if (i1 != 0) {
                    return i1;
                }
                // On a tie, the route listed earlier sorts first; unlisted routes go last
                i1 = list.indexOf(((TransportCandidate) obj).route);
                Integer firstIndex;
                if (i1 < 0) {
                    firstIndex = null;
                } else {
                    firstIndex = Integer.valueOf(i1);
                }
                if (firstIndex == null) {
                    firstIndex = obj7;
                }
                int i5 = list.indexOf(((TransportCandidate) obj2).route);
                Integer secondIndex;
                if (i5 < 0) {
                    secondIndex = null;
                } else {
                    secondIndex = Integer.valueOf(i5);
                }
                return CoroutineUtils.compareValues(firstIndex, secondIndex != null ? secondIndex : obj7);
            }
        }
    }
}
