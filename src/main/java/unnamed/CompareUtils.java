package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's int comparison, under the name the files call it by. */
public final class CompareUtils {
    private CompareUtils() {
    }

    /** -1, 0 or 1. */
    public static int compareInts(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    /** Kotlin's compareValues (nulls first), as SortKeyComparator calls it. */
    public static int compareNullable(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
