package unnamed;

import java.nio.charset.Charset;

/**
 * The shape of okio.Buffer as the first commit's okio copies see it: its internal head segment and
 * the reads they call.
 */
public abstract class Buffer2 {
    public BufferSegment head;

    public abstract String readString(long byteCount, Charset charset);

    public abstract void skip(long byteCount);

    public abstract byte getByte(long pos);
}
