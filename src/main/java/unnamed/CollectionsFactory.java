package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers (kotlin.collections, the buildList pair), under the name the files call them by. */
public final class CollectionsFactory {
    private CollectionsFactory() {
    }

    public static List createListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
