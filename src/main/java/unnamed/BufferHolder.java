package unnamed;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/** okio's buffered sink over a sink (Okio.buffer; RealBufferedSink is internal), holding the real one. */
public final class BufferHolder {
    public final BufferedSink real;

    public BufferHolder(Sink sink) {
        this.real = Okio.buffer(sink);
    }
}
