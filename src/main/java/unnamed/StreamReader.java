package unnamed;

/**
 * The shape of coil3.disk.DiskLruCache (its cleanup job is ProbeContinuation case 0; the class
 * keeps these members private): the lock, whether the cache is initialized and closed, the trim
 * (fillBuffer), its failure flag, the count of operations since the journal was last written
 * (size), the journal rewrite (compact), its failure flag, and the journal's writer.
 */
public abstract class StreamReader {
    public final Object lock = new Object();
    public boolean isOpen;
    public boolean isClosed;
    public boolean hasError;
    public int size;
    public boolean hasReadError;
    public BufferHolder reader;

    public abstract void fillBuffer();

    public abstract void compact();
}
