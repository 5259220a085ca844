package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/**
 * The shape of SwitchLambda case 14's target (a compose fling lambda with no caller here): a start
 * offset and bounds, and the function that takes them with a velocity to the resulting offset.
 */
public abstract class DecayAnimation {
    public long origin;
    public Object bounds;
    // Callback6 case 7 keeps only this axis of the fling velocity.
    public Orientation orientation;

    public abstract long calculate(long origin, long velocity, Object bounds);

    // As CallbackTask case 5's scroll logic: an offset on the scroll axis, and its projection; not in the first commit.
    public float toFloat(long offset) {
        throw new UnsupportedOperationException("the scroll logic is not in the first commit");
    }

    public long project(long offset) {
        throw new UnsupportedOperationException("the scroll logic is not in the first commit");
    }

    // As FlingScrollBehavior reads the scroll logic (foundation's ScrollingLogic): its scrollable
    // state, a float on the axis as an offset, the direction flip, the offset kept to the axis and
    // its main-axis float; not in the first commit.
    public SettleHost state;

    public long toOffset(float value) {
        throw new UnsupportedOperationException("the scroll logic is not in the first commit");
    }

    public float reverseIfNeeded(float value) {
        throw new UnsupportedOperationException("the scroll logic is not in the first commit");
    }

    public long singleAxisOffset(long offset) {
        throw new UnsupportedOperationException("the scroll logic is not in the first commit");
    }

    public float mainAxis(long offset) {
        throw new UnsupportedOperationException("the scroll logic is not in the first commit");
    }
}
