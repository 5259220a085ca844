package unnamed;

public final class NullSink implements a13 {

    // Empty flush and close methods: no-op implementations.
    @Override
    public final void flush() {}

    @Override
    public final void close() {}

    @Override
    public final void A(long timeUs, Buffer2 buffer) {
        // The data is not stored; only M(timeUs) is called on the buffer.
        buffer.M(timeUs);
    }

    @Override
    public final ud3 c() {
        // Always returns the shared ud3.d.
        return ud3.d;
    }
}
