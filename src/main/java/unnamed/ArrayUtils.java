package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** kotlin.collections array helpers. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> Set<T> toSet(T[] values) {
        return ArraysKt.toSet(values);
    }
}
