package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;

/**
 * The name FloatSpec of the first commit's Compose bodies: animation-core's FloatAnimationSpec,
 * whose getValueFromNanos/getVelocityFromNanos the bodies call getValue/getVelocity (handed on
 * here) and whose vectorize they call createAnimationState (the real vectorize stays as it is).
 */
public interface FloatSpec extends FloatAnimationSpec {
    float getValue(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getVelocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    VectorizedAnimation createAnimationState(AnimationInput converter);

    @Override
    default float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return getValue(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return getVelocity(playTimeNanos, initialValue, targetValue, initialVelocity);
    }
}
