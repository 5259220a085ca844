package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections joinToString with Kotlin's default-argument mask last. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1,
                "...", transform);
    }

    /** The collection's size, or 10 for an iterable of unknown size (Kotlin's collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
