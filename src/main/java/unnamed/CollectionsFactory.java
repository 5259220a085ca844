package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers (kotlin.collections), under the name the files call them by. */
public final class CollectionsFactory {
    private CollectionsFactory() {
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** A new list to build (buildList's builder). */
    public static CharsetList newList() {
        return new CharsetList();
    }
}
