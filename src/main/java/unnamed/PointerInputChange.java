/*
 * A mutable record of one pointer between two moments: position, pressed state and time now and
 * before, with scroll, zoom and pan values and optional historical samples. Consumption uses two
 * flags. When a parent change is set, marking and querying consumption go to the parent instead,
 * so a change and its parent share one consumed state. toString reports that effective state and
 * shows an empty history when none is stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class PointerInputChange {
    public final long panOffset;
    public final long position;
    public final float pressure;
    public final boolean pressed;
    public final long previousPosition;
    public final boolean previousPressed;
    public final long previousUptimeMillis;
    public final int type;
    public final long uptimeMillis;
    public ArrayList historical;
    public long historicalOffset;
    public boolean previouslyConsumed;
    public final long pointerId;
    public final float scaleFactor;
    public final long scrollDelta;
    public boolean consumed;
    public PointerInputChange parent;

    public PointerInputChange(long pointerId, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean initiallyConsumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.pointerId = pointerId;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.historicalOffset = 0L;
        // Both flags start from the same value, and either one being set makes isConsumed true.
        this.consumed = initiallyConsumed;
        this.previouslyConsumed = initiallyConsumed;
    }

    /**
     * Starts unconsumed and adds the history list and its offset on top of the main constructor.
     */
    public PointerInputChange(long pointerId, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, float scaleFactor, long panOffset, long historicalOffset) {
        this(pointerId, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.historicalOffset = historicalOffset;
    }

    /**
     * With a parent, only the root of the parent chain is marked, and this change's own flags stay
     * as they were.
     */
    public final void markConsumed() {
        PointerInputChange pointerInputChange = this.parent;
        if (pointerInputChange == null) {
            this.consumed = true;
            this.previouslyConsumed = true;
        } else if (pointerInputChange != null) {
            pointerInputChange.markConsumed();
        }
    }

    public final List getHistorical() {
        List emptyList;
        List list = this.historical;
        if (list != null) {
            return list;
        }
        // Returns the shared empty list instead of null when no history was given.
        emptyList = EmptyList.INSTANCE;
        return emptyList;
    }

    /**
     * Follows the parent chain to its root, so a marked root makes every change linked to it
     * report consumed, whatever their own flags say.
     */
    public final boolean isConsumed() {
        PointerInputChange pointerInputChange = this.parent;
        if (pointerInputChange != null) {
            return pointerInputChange.isConsumed();
        }
        return this.consumed || this.previouslyConsumed;
    }

    @Override
    public final String toString() {
        return "PointerInputChange(id=" + ((Object) PointerId.format(this.pointerId)) + ", uptimeMillis=" + this.uptimeMillis + ", position=" + ((Object) PlayerPosition.format(this.position)) + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis=" + this.previousUptimeMillis + ", previousPosition=" + ((Object) PlayerPosition.format(this.previousPosition)) + ", previousPressed=" + this.previousPressed + ", isConsumed=" + isConsumed() + ", type=" + ((Object) PointerType.format(this.type)) + ", historical=" + getHistorical() + ", scrollDelta=" + ((Object) PlayerPosition.format(this.scrollDelta)) + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + ((Object) PlayerPosition.format(this.panOffset)) + ')';
    }
}
