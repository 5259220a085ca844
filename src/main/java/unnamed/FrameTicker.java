package unnamed;

/**
 * The shape of the ticker PlaylistBatchAction case 4 advances each frame by the frame time; the
 * receiver could not be identified, and only advance is called.
 */
public interface FrameTicker {
    void advance(long nanos);
}
