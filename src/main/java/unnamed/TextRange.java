/*
 * Wraps a text range packed into one long, with one bound in the high 32 bits and the other in the
 * low 32. Static helpers read the packed form without creating an object. start and end take the
 * smaller and larger half, so a reversed range, whose high half is greater, still gives a
 * non-negative length.
 */
package unnamed;

public final class TextRange {
    public static final int DEFAULT_INDEX = 0;
    public static final long EMPTY = RangePacking.pack(0, 0);
    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static boolean equalsRange(long packed, Object other) {
        if (!(other instanceof TextRange)) {
            return false;
        }
        return packed == ((TextRange) other).packed;
    }

    public static final boolean same(long range, long other) {
        return range == other;
    }

    public static final boolean isCollapsed(long range) {
        // Example: halves 3 and 3 are collapsed. High 5 and low 2 is reversed, with start 2, end 5
        // and length 3.
        return (int) (range >> 32) == ((int) (range & 4294967295L));
    }

    public static final int length(long range) {
        return end(range) - start(range);
    }

    public static final int end(long range) {
        return Math.max((int) (range >> 32), (int) (range & 4294967295L));
    }

    public static final int start(long range) {
        return Math.min((int) (range >> 32), (int) (range & 4294967295L));
    }

    public static final boolean isReversed(long range) {
        return ((int) (range >> 32)) > ((int) (range & 4294967295L));
    }

    public static String toText(long range) {
        // The halves are printed in stored order, not sorted, so a reversed range shows its larger
        // bound first.
        return StringConcat.concat("TextRange(", (int) (range >> 32), ", ", (int) (range & 4294967295L), ")");
    }

    @Override
    public final boolean equals(Object other) {
        return equalsRange(this.packed, other);
    }

    @Override
    public final int hashCode() {
        long packed = this.packed;
        // Folds the high and low halves together with XOR, the same way Long.hashCode does for the
        // packed value.
        return (int) (packed ^ (packed >>> 32));
    }

    @Override
    public final String toString() {
        return toText(this.packed);
    }
}
