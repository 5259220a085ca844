package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's MutableCollection.addAll(Iterable) (kotlin.collections), under the name the files call it by. */
public final class CollectionUtils {
    /** Kotlin's MutableList.sortWith(comparator). */
    public static void sortWith(java.util.List list, java.util.Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }

    private CollectionUtils() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    /** Kotlin's list builder (buildList's), as PlaylistTracksLoader fills it. */
    public static kotlin.collections.builders.ListBuilder createListBuilder() {
        return (kotlin.collections.builders.ListBuilder) CollectionsKt.createListBuilder();
    }

    /** The builder's list, read-only from now on. */
    public static java.util.List build(kotlin.collections.builders.ListBuilder builder) {
        return CollectionsKt.build(builder);
    }
}
