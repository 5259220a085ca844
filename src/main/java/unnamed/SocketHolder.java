package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

/**
 * The shape of emoji2's MetadataRepo as EmojiSpan draws from it: the emoji typeface and the
 * characters of every emoji, two a glyph (private in the library). The same name is okio's
 * DefaultSocket as SocketSink reads it (socket and state: the java.net.Socket and the close bits,
 * an AtomicInteger, private in okio): the two meanings have different fields.
 * It is also animation-core's VectorizedFloatAnimationSpec as DampedSpring's createAnimationState
 * makes it over a float spec: each VectorizedAnimation call hands on to the real one in spec.
 */
public class SocketHolder implements VectorizedAnimation {
    public Object typeface;
    public Object chars;
    public Object socket;
    public Object state;
    public VectorizedFloatAnimationSpec<AnimationVector> spec;

    public SocketHolder() {
    }

    public SocketHolder(FloatSpec anim) {
        this.spec = new VectorizedFloatAnimationSpec<>(anim);
    }

    @Override
    public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return this.spec.getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return this.spec.getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return this.spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return this.spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    /** isInfinite: a float spec's vectorized form is finite. */
    @Override
    public boolean isEnabled() {
        return this.spec.isInfinite();
    }
}
