package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Kotlin range helpers (kotlin.ranges.RangesKt).
 */
public final class MathUtils {
    /** value clamped into [minimum, maximum]; throws when maximum < minimum. */
    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
