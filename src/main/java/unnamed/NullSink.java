package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class NullSink implements Sink {

    // Empty flush and close methods: no-op implementations.
    @Override
    public final void flush() {}

    @Override
    public final void close() {}

    @Override
    public final void write(Buffer buffer, long timeUs) throws IOException {
        // The data is not stored; the buffer only skips the bytes.
        buffer.skip(timeUs);
    }

    @Override
    public final Timeout timeout() {
        // Always returns the shared Timeout.NONE.
        return Timeout.NONE;
    }
}
