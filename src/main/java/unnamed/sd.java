package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** kotlin.collections array helpers: F0 is toSet, q0 is copyInto with default arguments. */
public final class sd {
    private sd() {
    }

    public static <T> Set<T> F0(T[] values) {
        return ArraysKt.toSet(values);
    }

    /** Copies source[start, end) to the start of destination (mask is Kotlin's default mask). */
    public static byte[] q0(int start, int end, int mask, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, 0, start, end);
    }
}
