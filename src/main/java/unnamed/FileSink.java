package unnamed;

import java.io.FileOutputStream;

public final class FileSink implements ByteSink {
    public final FileOutputStream out;
    public final Deadline timeout;

    public FileSink(FileOutputStream out, Deadline timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public final void write(long byteCount, SegmentBuffer source) {
        try {
            // Checks byteCount against source.size with offset 0 before anything is written, so
            // the loop can always rely on a head segment being present.
            Bounds.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0) {
                // The deadline is checked once per segment, before each write call, so it does not
                // interrupt a write that is already in progress.
                this.timeout.throwIfReached();
                BufferSegment head = source.head;
                // Copies at most one segment per pass. For example, byteCount 10000 with 8192
                // readable bytes in the head writes 8192 now and 1808 on the next pass.
                int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                this.out.write(head.data, head.pos, toCopy);
                head.pos += toCopy;
                long copied = toCopy;
                byteCount -= copied;
                source.size -= copied;
                // A fully drained head is unlinked and recycled, while a partly read head stays in
                // place for the next call.
                if (head.pos == head.limit) {
                    source.head = head.pop();
                    SegmentRecycler.recycle(head);
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Deadline timeout() {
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
        throw (T) thrown;
    }
}
