/*
 * A coroutine context element whose toString reads like a CoroutineName for Room's invalidation
 * refresh.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;

public final class RoomRefreshContext extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key KEY;

    public RoomRefreshContext(final CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final boolean equals(final Object other) {
        // Every instance equals every other, so the fixed hash code below keeps equals and
        // hashCode consistent.
        return this == other || other instanceof RoomRefreshContext;
    }

    @Override
    public final int hashCode() {
        return 1115242006;
    }

    @Override
    public final String toString() {
        return "CoroutineName(Room Invalidation Tracker Refresh)";
    }

    static {
        // KEY reuses the CoroutineName key from kotlinx.
        KEY = CoroutineName.Key;
    }
}
