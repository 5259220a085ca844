/*
 * Describes an animation over AnimationVector values. Duration and end velocity are computed from
 * three vectors, while the value and velocity at a play time in nanoseconds take the initial
 * value, target value and initial velocity.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface VectorizedAnimation {
    long getDurationNanos(AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3);

    AnimationVector getEndVelocity(AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3);

    AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    boolean isEnabled();
}
