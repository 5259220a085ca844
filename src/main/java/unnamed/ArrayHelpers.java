/*
 * Static forwarders to the Kotlin standard library that hold no state, so their calls may come in
 * any order.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/**
 * Kotlin's setOf(vararg) (kotlin.collections.SetsKt) and LongArray.copyInto (ArraysKt).
 */
public final class ArrayHelpers {
    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /**
     * Copies source from startIndex up to but not including endIndex into destination from
     * destinationOffset, and returns destination.
     */
    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
