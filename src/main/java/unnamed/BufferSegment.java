package unnamed;

/**
 * The shape of okio's internal Segment as the first commit's okio copies read it: its bytes, the
 * readable range, and the next and previous segments of the buffer's ring.
 */
public final class BufferSegment {
    public byte[] data;
    public int pos;
    public int limit;
    public BufferSegment next;
    public BufferSegment prev;

    /**
     * Segment.pop under SocketSink's name: unlinks this segment from the ring and returns the one
     * after it, or null when it was the only one.
     */
    public BufferSegment next() {
        BufferSegment result = this.next != this ? this.next : null;
        if (this.prev != null) {
            this.prev.next = this.next;
        }
        if (this.next != null) {
            this.next.prev = this.prev;
        }
        this.next = null;
        this.prev = null;
        return result;
    }
}
