package unnamed;

/** The shape of a timed scroll delta as CallbackTask case 5 reads it (time, packed offset) and sums it. */
public final class PointerSample {
    public final long time;
    public final long position;

    public PointerSample(long time, long position) {
        this.time = time;
        this.position = position;
    }

    public PointerSample plus(PointerSample other) {
        throw new UnsupportedOperationException("the scroll deltas' sum is not in the first commit");
    }
}
