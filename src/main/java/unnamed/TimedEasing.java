/*
 * Float animation spec lasting mode times 1000000 time units. Progress is clamped to the duration,
 * shaped by the easing, and blended linearly from start to end. The velocity is estimated by a
 * backward difference over 1000000 units.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

public final class TimedEasing implements FloatAnimationSpec {

    public final int mode;
    public final Easing easing;
    public final long durationUs;
    public final long startOffsetUs;

    public TimedEasing(int mode, Easing easing) {
        this.mode = mode;
        this.easing = easing;
        // For example, mode 2 gives 2000000, and a play time of 500000 gives progress 0.25 before
        // easing.
        this.durationUs = (long) mode * 1000000L;
        this.startOffsetUs = 0L;
    }

    @Override
    public final VectorizedFloatAnimationSpec vectorize(TwoWayConverter converter) {
        return new VectorizedFloatAnimationSpec(this);
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float start, float end, float velocity) {
        long elapsed = playTimeNanos - startOffsetUs;
        if (elapsed < 0L) elapsed = 0L;
        long clamped = elapsed > durationUs ? durationUs : elapsed;

        // With mode 0 the duration is zero, so progress is fixed at 1 and no division by zero
        // happens.
        float progress = mode == 0 ? 1.0F : (float) clamped / (float) durationUs;

        float eased = easing.transform(progress);
        return start * (1.0F - eased) + end * eased;
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float start, float end, float velocity) {
        long elapsed = playTimeNanos - startOffsetUs;
        if (elapsed < 0L) elapsed = 0L;
        long clamped = elapsed > durationUs ? durationUs : elapsed;

        // At time zero, and always when mode is 0, the incoming velocity is returned unchanged.
        if (clamped == 0) return velocity;

        // Before 1000000 units have passed, the earlier sample is clamped to zero, so the
        // difference spans less than the full step.
        float v0 = getValueFromNanos(clamped - 1000000L, start, end, velocity);
        float v1 = getValueFromNanos(clamped, start, end, velocity);
        return (v1 - v0) * 1000.0F;
    }

    @Override
    public final long getDurationNanos(float start, float end, float velocity) {
        return startOffsetUs + durationUs;
    }

    @Override
    public final float getEndVelocity(float start, float end, float velocity) {
        return getVelocityFromNanos(getDurationNanos(start, end, velocity), start, end, velocity);
    }
}
