/*
 * Wraps one long as a text-unit value and compares, hashes and prints it by that raw long.
 */
package unnamed;

public final class TextUnit {
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean compareRaw(long first, long second) {
        return first == second;
    }

    public final boolean equals(Object other) {
        if ((other instanceof TextUnit) && this.packedValue == ((TextUnit) other).packedValue) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        long value = this.packedValue;
        // Folds the high 32 bits into the low ones, as Long.hashCode does.
        return (int) (value ^ (value >>> 32));
    }

    public final String toString() {
        long value = this.packedValue;
        if (compareRaw(value, 0L)) {
            return "Unspecified";
        }
        // Only exact values match, so 4294967297 prints "Invalid", not "Sp".
        if (compareRaw(value, 4294967296L)) {
            return "Sp";
        }
        if (compareRaw(value, 8589934592L)) {
            return "Em";
        }
        return "Invalid";
    }
}
