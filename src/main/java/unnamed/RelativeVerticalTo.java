/*
 * Path segment that moves by dy vertically. Equality uses Float.compare, so NaN equals NaN and 0.0
 * differs from -0.0, which matches the floatToIntBits hash.
 */
package unnamed;

public final class RelativeVerticalTo extends Segment {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeVerticalTo)) {
            return false;
        }
        return Float.compare(this.dy, ((RelativeVerticalTo) other).dy) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.dy);
    }

    public final String toString() {
        return "RelativeVerticalTo(dy=" + this.dy + ")";
    }
}
