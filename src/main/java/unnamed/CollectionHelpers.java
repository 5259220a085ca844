package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The name CollectionHelpers of the first commit's bodies: Kotlin's list functions. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** List.first(): throws NoSuchElementException for an empty list. */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** List.last(): throws NoSuchElementException for an empty list. */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
