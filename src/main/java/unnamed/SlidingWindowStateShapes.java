package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * The names SlidingWindowState (foundation's LazyLayoutNearestRangeState) uses, imported there
 * one by one, since the tree gives StateHolder and MathUtils other meanings: the State it is, its
 * mutableStateOf value, the structural policy, and the range `start until end` it holds.
 */
public final class SlidingWindowStateShapes {
    private SlidingWindowStateShapes() {
    }

    /** The name StateHolder of SlidingWindowState: Compose's State (of the nearest range). */
    public interface StateHolder extends State {
    }

    /** mutableStateOf(value, policy), held: reads and writes go to the real snapshot state. */
    public static final class ObservableValue {
        public final MutableState real;

        public ObservableValue(Object value, StatePolicy policy) {
            this.real = SnapshotStateKt.mutableStateOf(value, policy.real);
        }

        public Object getValue() {
            return this.real.getValue();
        }

        public void setValue(Object value) {
            this.real.setValue(value);
        }
    }

    /** A snapshot mutation policy, held; DEFAULT is structuralEqualityPolicy(). */
    public static final class StatePolicy {
        public static final StatePolicy DEFAULT = new StatePolicy(SnapshotStateKt.structuralEqualityPolicy());
        public final SnapshotMutationPolicy real;

        public StatePolicy(SnapshotMutationPolicy real) {
            this.real = real;
        }
    }

    /** Kotlin's IntRange (a final class), held. */
    public static final class IndexRange {
        public final IntRange real;

        public IndexRange(IntRange real) {
            this.real = real;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IndexRange && ((IndexRange) other).real.equals(this.real);
        }

        @Override
        public int hashCode() {
            return this.real.hashCode();
        }

        @Override
        public String toString() {
            return this.real.toString();
        }
    }

    /** The name MathUtils of SlidingWindowState: Kotlin's `until`. */
    public static final class MathUtils {
        private MathUtils() {
        }

        public static IndexRange until(int start, int endExclusive) {
            return new IndexRange(RangesKt.until(start, endExclusive));
        }
    }
}
