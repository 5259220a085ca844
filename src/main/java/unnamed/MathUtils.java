package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's range helpers (kotlin.ranges), under the name the files call them by. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
