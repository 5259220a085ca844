package unnamed;

/**
 * The shape of the unidentified R8-renamed holder ResetCallable notifies: m holds its listener
 * (f() reads it, null while none).
 */
public final class qe2 {
    public ListenerSlot m;

    /** The shape of the slot m, whose f() is the listener or null. */
    public interface ListenerSlot {
        AppLogger f();
    }
}
