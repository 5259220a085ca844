package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers under the name AppTaskContinuation calls them by. */
public final class ListOps {
    private ListOps() {
    }

    /** The first element, or null for an empty list. */
    public static Object firstItem(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }
}
