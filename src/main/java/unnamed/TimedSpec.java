package unnamed;

/**
 * The shape of animation-core's VectorizedInfiniteRepeatableSpec as InfiniteRepeatable fills it: the
 * repeated animation, its duration in nanoseconds and the initial offset, its private fields there.
 */
public final class TimedSpec implements AnimatedSpec {
    public final int kind;
    public DatabaseFiles animation;
    public long durationNanos;
    public long initialOffset;

    public TimedSpec(int kind) {
        this.kind = kind;
    }
}
