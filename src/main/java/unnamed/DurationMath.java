package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.time.LongSaturatedMathKt;

/**
 * kotlin.time durations as Java sees them: the raw long of a Duration. Infinite durations come
 * from toDuration, which saturates out-of-range values.
 */
public final class DurationMath {
    public static final long INFINITE = DurationKt.toDuration(Long.MAX_VALUE, DurationUnit.DAYS);
    public static final long NEG_INFINITE = DurationKt.toDuration(Long.MIN_VALUE, DurationUnit.DAYS);

    private DurationMath() {
    }

    /** a - b nanoseconds as a duration, saturating on overflow (kotlin.time's saturatingDiff). */
    public static long saturatingDiff(long a, long b) {
        return LongSaturatedMathKt.saturatingDiff(a, b, DurationUnit.NANOSECONDS);
    }
}
