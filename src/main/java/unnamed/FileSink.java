/*
 * Adapts a FileOutputStream to okio's Sink. write checks the Timeout deadline first and then moves
 * byteCount bytes from the Buffer into the stream. flush and close go straight to the stream. Any
 * Throwable, including a checked IOException, is rethrown unchanged through sneakyThrow and is not
 * wrapped.
 */
package unnamed;

import java.io.FileOutputStream;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class FileSink implements Sink {
    public final FileOutputStream out;
    public final Timeout timeout;

    public FileSink(FileOutputStream out, Timeout timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            // The segment loop touches okio's internal Segment/SegmentPool: Buffer.writeTo is the
            // public function it copies, after the same deadline check.
            this.timeout.throwIfReached();
            // Buffer.writeTo removes the written bytes from source, so the caller's buffer shrinks
            // by byteCount.
            source.writeTo(this.out, byteCount);
        } catch (Throwable th) {
            // sneakyThrow never returns normally. The throw keyword here only satisfies the
            // compiler's need for a terminating statement.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String toString() {
        return "sink(" + this.out + ")";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates with its own
        // type and stack trace.
        throw (T) thrown;
    }
}
