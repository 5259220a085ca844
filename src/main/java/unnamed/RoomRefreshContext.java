package unnamed;

public final class RoomRefreshContext extends ContextElement {
    public static final EmptyMarker KEY;

    public RoomRefreshContext(final ContextKey key) {
        super(key);
    }

    @Override
    public final boolean equals(final Object other) {
        // All instances are equal, which the constant hash code matches.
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
        KEY = new EmptyMarker(25);
    }
}
