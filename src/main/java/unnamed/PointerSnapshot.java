package unnamed;

/**
 * What Compose's pointer-change producer remembers of a pressed pointer (its PointerInputData is
 * private to compose-ui): uptime, screen position (packed) and pressed state.
 */
public final class PointerSnapshot {
    public final long uptime;
    public final long positionOnScreen;
    public final boolean down;

    public PointerSnapshot(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
