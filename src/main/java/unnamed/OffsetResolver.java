package unnamed;

import androidx.compose.runtime.State;

import java.util.function.LongFunction;

/**
 * The shape of a library's private offset-derived state, for IndexedAction case 15: the offset
 * state (a boxed Offset), and the transform applied to a specified offset.
 */
public final class OffsetResolver {
    public State offsetState;
    public LongFunction transform;

    /** Whether a packed Offset has a NaN coordinate (high 32 bits x, low 32 bits y). */
    public static boolean isUnset(long packed) {
        return Float.isNaN(Float.intBitsToFloat((int) (packed >>> 32))) || Float.isNaN(Float.intBitsToFloat((int) packed));
    }
}
