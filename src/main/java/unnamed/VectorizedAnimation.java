package unnamed;

/**
 * Animates vector values. Play time is in nanoseconds, and each call gets the initial value,
 * target and initial velocity.
 */
public interface VectorizedAnimation {
    long getDurationNanos(AnimVector animationVector, AnimVector animationVector2, AnimVector animationVector3);

    AnimVector getEndVelocity(AnimVector animationVector, AnimVector animationVector2, AnimVector animationVector3);

    AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    boolean isEnabled();
}
