package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin collection helpers (kotlin.collections.CollectionsKt).
 */
public final class ListUtils {
    public static List takeLast(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    public static ListSequence asSequence(Iterable iterable) {
        return new ListSequence(iterable);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * joinToString with its defaults: mask bit 1 leaves the separator ", ", bit 2 the prefix "",
     * bit 4 the postfix "", bit 32 no transform.
     */
    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
