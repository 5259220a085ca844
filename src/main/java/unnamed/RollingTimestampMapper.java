/*
 * Maps incoming timestamps onto a timeline that starts at a chosen raw base: the first input fixes
 * an offset and every later input is shifted by it. The two unwrap methods first extend 33-bit 90
 * kHz timestamps past their wraparound using the last input, then convert to microseconds before
 * the shift. All state is guarded by the object's monitor, and reset starts a new mapping.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.math.RoundingMode;

public final class RollingTimestampMapper {
    public long rawTimestamp;
    public long offset;
    public long lastInput;
    /**
     * Supplies the raw base for the current thread when rawTimestamp holds the Long.MAX_VALUE - 1
     * marker.
     */
    public final ThreadLocal pendingRaw;

    public RollingTimestampMapper(long initial) {
        this.pendingRaw = new ThreadLocal();
        reset(initial);
    }

    public final synchronized long resolveTimestamp(long time) {
        // The unset sentinel passes through unchanged and does not fix the offset.
        if (time == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // The first input sets offset so that it maps to the base: base 1000 and first input 400
        // give offset 600 and return 1000, and a later 500 returns 1100. notifyAll wakes threads
        // waiting on this object's monitor.
        if (!hasOffset()) {
            long base = this.rawTimestamp;
            long longValue = base == 9223372036854775806L ? ((Long) this.pendingRaw.get()).longValue() : base;
            this.offset = longValue - time;
            notifyAll();
        }
        // lastInput keeps the unshifted value, the reference point for both unwrap methods.
        this.lastInput = time;
        return this.offset + time;
    }

    // Input is a 33-bit 90 kHz timestamp; the wrap closest to the last input is chosen.
    public final synchronized long unwrapTimestamp(long pts) {
        long upper;
        long lower;
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long last = this.lastInput;
        if (last != -9223372036854775807L) {
            long scaleLargeTimestamp = Util.scaleLargeValue(last, 90000L, 1000000L, RoundingMode.DOWN);
            // Rounds the last input to the nearest multiple of 2^33 ticks (adding 2^32 before
            // dividing), then tries pts in that wrap and the one before and keeps whichever is
            // closer to the last input. Last 8589934000 ticks and pts 100 give round 8589934592
            // and candidates 8589934692 and 100; the first wins.
            long round = ((scaleLargeTimestamp + 4294967296L) / 8589934592L) * 8589934592L;
            upper = pts + round;
            lower = pts + (round - 8589934592L);
            if (Math.abs(lower - scaleLargeTimestamp) < Math.abs(upper - scaleLargeTimestamp)) {
                upper = lower;
            }
            pts = upper;
        }
        return resolveTimestamp(Util.scaleLargeValue(pts, 1000000L, 90000L, RoundingMode.DOWN));
    }

    // Like unwrapTimestamp, but never picks a wrap earlier than the last input.
    public final long unwrapTimestampSafely(long pts) {
        synchronized (this) {
            if (pts == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            long last = this.lastInput;
            if (last != -9223372036854775807L) {
                long scaleLargeTimestamp = Util.scaleLargeValue(last, 90000L, 1000000L, RoundingMode.DOWN);
                // Takes the wrap that contains the last input; if pts in that wrap would fall
                // before the last input, the next wrap is used. Last 8589934000 ticks and pts 100
                // give 100 + 8589934592.
                long wraps = scaleLargeTimestamp / 8589934592L;
                Long.signum(wraps);
                long round = wraps * 8589934592L;
                long current = pts + round;
                long next = pts + (round + 8589934592L);
                if (current >= scaleLargeTimestamp) {
                    next = current;
                }
                pts = next;
            }
            return resolveTimestamp(Util.scaleLargeValue(pts, 1000000L, 90000L, RoundingMode.DOWN));
        }
    }

    public final synchronized long getRawTimestamp() {
        long value;
        value = this.rawTimestamp;
        // Both markers read back as unset, since neither is a real raw base.
        if (value == Long.MAX_VALUE || value == 9223372036854775806L) {
            value = -9223372036854775807L;
        }
        return value;
    }

    public final synchronized long getOffset() {
        return this.offset;
    }

    public final synchronized boolean hasOffset() {
        return this.offset != -9223372036854775807L;
    }

    public final synchronized void reset(long value) {
        this.rawTimestamp = value;
        // A Long.MAX_VALUE base fixes the offset at 0 so inputs pass through unshifted; any other
        // value leaves the offset unset until the first input. lastInput is cleared so unwrapping
        // starts fresh.
        this.offset = value == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastInput = -9223372036854775807L;
    }
}
