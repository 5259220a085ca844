package unnamed;

import java.nio.charset.Charset;

/**
 * The shape of okio.Buffer as the first commit's okio copies see it: its internal head segment and
 * size, and the reads and copies they call.
 */
public abstract class Buffer2 {
    public BufferSegment head;
    public long size;

    public abstract void copyTo(Buffer2 out, long offset, long byteCount);

    public abstract String readString(long byteCount, Charset charset);

    public abstract void skip(long byteCount);

    public abstract byte getByte(long pos);
}
