/*
 * Wraps one long so it can be compared and hashed by value: two instances are equal exactly when
 * their packed longs match.
 */
package unnamed;

/**
 * Pointer event data held as a single packed long value.
 */
public final class IndirectPointerEventData {
    public final long packedValue;

    public IndirectPointerEventData(final long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof IndirectPointerEventData && this.packedValue == ((IndirectPointerEventData) other).packedValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low ones, as Long.hashCode does; for 0x100000001 the
        // result is 0.
        return (int)(this.packedValue ^ this.packedValue >>> 32);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
    }
}
