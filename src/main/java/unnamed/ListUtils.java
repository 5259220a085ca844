package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list builder: create a builder, then make it read-only. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> create() {
        return CollectionsKt.createListBuilder();
    }

    public static <T> List<T> readonly(List<T> builder) {
        return CollectionsKt.build(builder);
    }
}
