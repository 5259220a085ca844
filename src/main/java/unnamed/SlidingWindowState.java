/*
 * Tracks a position and exposes an observable index range. The range is the window-aligned block
 * of windowSize that contains the position, widened by margin on each side and clamped at zero
 * below. setPosition recomputes and stores the range only when the position changes.
 */
package unnamed;

import unnamed.SlidingWindowStateShapes.IndexRange;
import unnamed.SlidingWindowStateShapes.MathUtils;
import unnamed.SlidingWindowStateShapes.ObservableValue;
import unnamed.SlidingWindowStateShapes.StateHolder;
import unnamed.SlidingWindowStateShapes.StatePolicy;

public final class SlidingWindowState implements StateHolder {
    public final int margin;
    public int position;
    public final ObservableValue range;
    public final int windowSize;

    public SlidingWindowState(int position, int windowSize, int margin) {
        this.windowSize = windowSize;
        this.margin = margin;
        // Integer division aligns the position to a window start. For example, position 25,
        // windowSize 10 and margin 3 give window 2 and a range from 17 until 33. A windowSize of 0
        // throws ArithmeticException.
        int windowIndex = position / windowSize;
        // The range covers the window holding the position, widened by the margin on both sides.
        IndexRange range = MathUtils.until(Math.max((windowIndex * windowSize) - margin, 0),
                ((windowIndex + 1) * windowSize) + margin);
        StatePolicy policy = StatePolicy.DEFAULT;
        this.range = new ObservableValue(range, policy);
        this.position = position;
    }

    @Override
    public final Object getValue() {
        return (IndexRange) this.range.getValue();
    }

    public final void setPosition(int newPosition) {
        if (newPosition == this.position) {
            return;
        }
        this.position = newPosition;
        int size = this.windowSize;
        int extra = this.margin;
        int windowIndex = newPosition / size;
        IndexRange range = MathUtils.until(Math.max((windowIndex * size) - extra, 0),
                ((windowIndex + 1) * size) + extra);
        // A new range is built and set even when the position stays inside the same window.
        this.range.setValue(range);
    }
}
