package unnamed;

import java.util.HashMap;

/**
 * The name Timeline of the first commit's Compose bodies (the files that mean Media3's Timeline
 * import it): the shape of compose-ui's LookaheadDelegate, an internal abstract class whose
 * members have mangled names and whose constructor takes an internal NodeCoordinator, so no Java
 * class can extend it. It holds only what DelegatingTimeline (LayoutModifierNodeCoordinator's
 * lookahead delegate) touches: the four intrinsics (getPrevious/First/Last/NextWindowIndex are
 * minIntrinsicWidth, maxIntrinsicWidth, minIntrinsicHeight, maxIntrinsicHeight as the delegate
 * hands them on), measure (seekTo), calculateAlignmentLine (writeTo), the measurement
 * constraints and measure result setters and the cached alignment lines.
 */
public abstract class Timeline implements PositionInfo {
    /** The coordinator this delegate measures for. */
    public final PlayerState2 coordinator;
    /** cachedAlignmentLinesMap: each line the delegate computed, under its position. */
    public final HashMap<Integer, DataSink> writeCache = new HashMap<>();
    /** measurementConstraints, packed Constraints. */
    public long constraints;
    /** measureResult. */
    public SeekResult result;

    protected Timeline(PlayerState2 coordinator) {
        this.coordinator = coordinator;
    }

    public abstract int getPreviousWindowIndex(int height);

    public abstract int getFirstWindowIndex(int height);

    public abstract int getLastWindowIndex(int width);

    public abstract int getNextWindowIndex(int width);

    public abstract PositionInfo seekTo(long constraints);

    public abstract int writeTo(DataSink line);

    /** The measurementConstraints setter. */
    protected final void checkSeekPosition(long constraints) {
        this.constraints = constraints;
    }

    /** The measureResult setter. */
    protected final void applySeek(SeekResult result) {
        this.result = result;
    }
}
