/*
 * Reads bytes from the upstream source's buffer without consuming them and tracks its own position
 * in that buffer. It remembers the buffer's head segment and that segment's offset, and it refuses
 * to read once either has changed, because a change means the upstream was read directly.
 */
package unnamed;

public final class PeekSource implements d33 {

  public final ln source;
  public final Buffer2 buffer;
  public BufferSegment expectedSegment;
  public int expectedPos;
  public boolean closed;
  public long position;

  public PeekSource(ln source) {
    this.source = source;
    this.buffer = source.o();
    this.expectedSegment = this.buffer.head;
    BufferSegment head = this.expectedSegment;
    // An empty buffer has no head, so -1 marks the offset as not yet captured; q captures both
    // after its first successful check.
    this.expectedPos = head != null ? head.pos : -1;
  }

  @Override
  public final ud3 c() {
    return source.c();
  }

  @Override
  public final void close() {
    this.closed = true;
  }

  @Override
  public final long q(long byteCount, Buffer2 sink) {
    sink.getClass();
    if (byteCount >= 0) {
      if (closed) {
        Logger5.failState("closed");
        return 0L;
      }
      if (expectedSegment != null) {
        BufferSegment head = buffer.head;
        if (expectedSegment != head) {
          Logger5.failState("Peek source is invalid because upstream source was used");
          return 0L;
        } else {
          int pos = expectedPos;
          head.getClass();
          if (pos != head.pos) {
            Logger5.failState("Peek source is invalid because upstream source was used");
            return 0L;
          }
        }
      }
      // A zero byteCount returns 0 after the checks; otherwise, source.i(position + 1) returning
      // false gives -1.
      if (byteCount != 0L) {
        long offset = this.position + 1L;
        if (!this.source.i(offset)) {
          return -1L;
        }
        if (expectedSegment == null) {
          BufferSegment head = buffer.head;
          if (head != null) {
            expectedSegment = head;
            expectedPos = head.pos;
          }
        }
        long remaining = buffer.size - position;
        // Reads at most what lies between position and the buffer's end. With 100 buffered bytes,
        // position 40 and byteCount 8192, 60 bytes are copied and position becomes 100.
        long readBytes = Math.min(byteCount, remaining);
        this.buffer.copyTo(sink, position, readBytes);
        this.position += readBytes;
        return readBytes;
      }
    } else {
      Logger5.failRequire(ComposeLaunch.withPrefix(byteCount, "byteCount < 0: "));
    }
    return 0L;
  }
}
