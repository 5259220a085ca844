package unnamed;

import java.io.IOException;

/** okio's buffer(source) under the name SourceBuffer: the real buffered source over a raw one. */
public final class SourceBuffer implements BufferedByteSource {
    public final okio.BufferedSource source;

    public SourceBuffer(ByteSource rawSource) {
        this.source = okio.Okio.buffer(rawSource);
    }

    @Override
    public okio.BufferedSource buffered() {
        return source;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
