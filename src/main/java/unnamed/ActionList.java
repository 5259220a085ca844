package unnamed;

import androidx.compose.foundation.lazy.layout.MutableIntervalList;

/**
 * The name ActionList of the first commit's bodies: holds foundation's MutableIntervalList (a final
 * class), the lazy layout's intervals; enqueue is its addInterval.
 */
public final class ActionList {
    public final MutableIntervalList real = new MutableIntervalList();

    /** Adds an interval of count items, all made by entry. */
    public void enqueue(int count, ActionEntry entry) {
        real.addInterval(count, entry);
    }
}
