package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's Iterable size helper (kotlin.collections), under the name the files call it by. */
public final class ListUtils2 {
    private ListUtils2() {
    }

    // The default of 10 is the one Kotlin's own mapping functions pass.
    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** collectionSizeOrDefault under the name ActionTask calls it by: the capacity of a copy. */
    public static int copyOf(Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }
}
