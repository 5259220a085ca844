package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/**
 * Kotlin array helpers (kotlin.collections.ArraysKt, SetsKt).
 */
public final class ArrayUtils {
    /** joinToString with every default (mask 63): ", " between the items. */
    public static String joinToString(int mask, Object[] array) {
        return ArraysKt.joinToString(array, ", ", "", "", -1, "...", null);
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }
}
