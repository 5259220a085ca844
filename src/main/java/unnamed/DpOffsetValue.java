/*
 * Wraps a long that packs two 32-bit floats. Equality and hash work on the raw long, while
 * toString unpacks both halves or prints a name for one sentinel value.
 */
package unnamed;

public final class DpOffsetValue {
    public final long packedValue;

    public DpOffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof DpOffsetValue) {
            long otherValue = ((DpOffsetValue)other).packedValue;
            if(this.packedValue == otherValue) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.packedValue;
        // Xors the high and low 32 bits, the same folding Long.hashCode uses.
        return (int)(value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        long value = this.packedValue;
        // x is packed in the high 32 bits, y in the low 32 bits
        if(value != 9205357640488583168L) {
            // Each half's bits are read as a float. For example, halves 0x3F800000 and 0x40000000
            // are 1.0 and 2.0.
            return HashUtils.concat("(", FloatFormatter.format(Float.intBitsToFloat((int)(value >> 32))), ", ", FloatFormatter.format(Float.intBitsToFloat((int)(0xffffffffL & value))), ")");
        }

        // Only the single sentinel compared above prints this way; equals and hashCode treat it as
        // an ordinary value.
        return "DpOffset.Unspecified";
    }
}
