package unnamed;

/**
 * The name SeekPosition of the first commit's Compose bodies: compose-ui's Constraints boxed (the
 * value class holding the packed long), as a lookahead delegate's measure boxes lookaheadConstraints.
 */
public final class SeekPosition {
    public final long value;

    public SeekPosition(long value) {
        this.value = value;
    }
}
