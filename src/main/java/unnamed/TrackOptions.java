/*
 * Immutable pairing of a mode number and an enabled flag; DEFAULT is mode 0, disabled. The
 * constructor takes the mode first.
 */
package unnamed;

public final class TrackOptions {
    public static final TrackOptions DEFAULT = new TrackOptions(0, false);
    public final boolean enabled;
    public final int mode;

    public TrackOptions(int i, boolean z) {
        this.enabled = z;
        this.mode = i;
    }
}
