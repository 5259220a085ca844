/*
 * Java-callable wrappers over kotlin.ranges clamping and ranges, plus one Media3 state check.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** kotlin.ranges helpers. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        // coerceIn throws IllegalArgumentException when min > max; for example, clamp(15, 0, 10)
        // gives 10.
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** start until end. */
    public static IntRange range(int start, int end) {
        // until excludes end: range(2, 5) covers 2, 3 and 4, and end <= start gives an empty
        // range.
        return RangesKt.until(start, end);
    }

    public static float clamp(float value, float min, float max) {
        // Unlike the other overloads, min > max does not throw here; the result is then min.
        return Math.max(min, Math.min(max, value));
    }

    /** Media3's Assertions.checkState: IllegalStateException unless the condition holds. */
    public static void require(boolean condition) {
        androidx.media3.common.util.Assertions.checkState(condition);
    }
}
