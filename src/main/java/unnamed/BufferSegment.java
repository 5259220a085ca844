package unnamed;

/**
 * The shape of okio's internal Segment as the first commit's okio copies read it: its bytes, the
 * readable range, and the next segment of the buffer's ring.
 */
public final class BufferSegment {
    public byte[] data;
    public int pos;
    public int limit;
    public BufferSegment next;
}
