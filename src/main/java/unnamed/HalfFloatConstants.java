/*
 * Constant zero plus the raw bits of 0.5f packed into both halves of a long.
 */
package unnamed;

public abstract class HalfFloatConstants {
    public static final int zero;
    public static final long halfPointBits;

    static {
        zero = 0;
        halfPointBits = (((long) Float.floatToRawIntBits(0.5F)) << 32) | (Float.floatToRawIntBits(0.5F) & 0xFFFFFFFFL);
    }
}
