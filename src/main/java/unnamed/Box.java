package unnamed;

/**
 * The shape of Compose's CanvasDrawScope as DualSwitchFunction's drawing case (tag 0) reads it
 * (DrawScope2.context): its draw context (state) and the centre of the drawing area.
 */
public final class Box {
    public ComposableSingletons4 state;

    /** The centre of the draw context's size, as a packed Offset. */
    public long getCenter() {
        long size = state.getSize();
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        return ((long) Float.floatToRawIntBits(width / 2f) << 32) | (Float.floatToRawIntBits(height / 2f) & 0xffffffffL);
    }
}
