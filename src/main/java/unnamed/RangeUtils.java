package unnamed;

import kotlin.ranges.RangesKt;

/** The name RangeUtils of the first commit's bodies: Kotlin's coerceIn. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
