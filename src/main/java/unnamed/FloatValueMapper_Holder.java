package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The shape of compose-foundation's DefaultScrollableState, for MappedFloatFunction (its scroll
 * delta lambda): the delta callback and the two last-scroll-direction states, private there.
 */
public final class FloatValueMapper_Holder {
    /** onDelta: consumes a scroll delta and returns what it used. */
    public FloatFunction easing;
    /** isLastScrollForward. */
    public MutableState dragging;
    /** isLastScrollBackward. */
    public MutableState pending;
}
