/*
 * Wraps a long holding two float bit patterns, high 32 bits then low 32, and compares and hashes
 * by the raw long.
 */
package unnamed;

public final class PackedDpSize {
    public final long packedSize;

    public PackedDpSize(long packedSize) {
        this.packedSize = packedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedDpSize) {
            long other = ((PackedDpSize) obj).packedSize;
            if (this.packedSize == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.packedSize;
        // Folds the long into an int by XOR of its halves: 0x0000000100000002 gives 3.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        long j = this.packedSize;
        // Both halves holding NaN marks an unspecified size.
        if (j != 9205357640488583168L) {
            // The high half becomes the first number and the masked low half the second, joined by
            // " x "; the int cast drops any sign extension from >>.
            return nj0.u(FloatFormatter.format(Float.intBitsToFloat((int) (j >> 32))), " x ",
                    FloatFormatter.format(Float.intBitsToFloat((int) (0xffffffffL & j))));
        }
        return "DpSize.Unspecified";
    }
}
