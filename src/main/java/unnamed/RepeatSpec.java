package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

/**
 * The name RepeatSpec of the first commit's bodies: holds animation-core's TweenSpec (a final class),
 * with its duration and easing as the fields InfiniteRepeatable reads.
 */
public final class RepeatSpec {
    public final TweenSpec real;
    public final int duration;
    public final Easing easing;

    public RepeatSpec(TweenSpec real) {
        this.real = real;
        this.duration = real.getDurationMillis();
        this.easing = real.getEasing();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RepeatSpec && real.equals(((RepeatSpec) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
