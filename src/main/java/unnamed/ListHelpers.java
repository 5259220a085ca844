package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin list helpers (kotlin.collections.CollectionsKt): buildList's builder, sortedWith, take.
 */
public final class ListHelpers {
    /** listOf(element): a list of one. */
    public static List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static List newBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** build for a list made by CollectionsFactory.newList: the list itself, now complete. */
    public static CharsetList build(CharsetList list) {
        return list;
    }
}
