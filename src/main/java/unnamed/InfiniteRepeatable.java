/*
 * Wraps a RepeatSpec, rejects a zero duration at construction, and turns the spec into a TimedSpec
 * whose duration is the spec's duration times one million, starting at offset zero.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.RepeatMode;

public final class InfiniteRepeatable implements AnimationSpec
{
    public final RepeatSpec spec;
    
    public InfiniteRepeatable(final RepeatSpec spec) {
        this.spec = spec;
        // Only exactly zero reaches Logger5.fail; any other duration passes.
        if (spec.duration != 0) {
            return;
        }
        Logger5.fail("Animation to be infinitely repeated cannot have a 0-duration");
        throw null;
    }
    
    @Override
    public final AnimatedSpec createSpec(final AnimationInput input) {
        final int duration = spec.duration;
        final Easing easing = spec.easing;
        final DatabaseFiles timing = new DatabaseFiles(duration, easing);
        final TimedSpec timedSpec = new TimedSpec(0);
        timedSpec.animation = timing;
        // Multiplies by 1,000,000: a duration of 300 gives 300000000.
        timedSpec.durationNanos = timing.duration * 1000000L;
        timedSpec.initialOffset = 0L;
        return timedSpec;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof InfiniteRepeatable && ((InfiniteRepeatable)o).spec.equals(spec);
    }
    
    @Override
    public final int hashCode() {
        // RepeatMode.Reverse adds a fixed term, so the hash depends only on spec, matching equals.
        return ((spec.hashCode() * 31 + RepeatMode.Reverse.hashCode()) * 31);
    }
}
