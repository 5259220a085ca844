/*
 * A path segment that holds a move-to point, built with type code 3 for Segment. equals compares x
 * and y with Float.compare, so NaN equals NaN and 0.0 differs from -0.0. hashCode is built from
 * the same float bit patterns as 31*x + y, which keeps it consistent with equals.
 */
package unnamed;

public final class MoveToSegment extends Segment {
    public final float xCoord;
    public final float yCoord;

    public MoveToSegment(float x, float y) {
        super(3);
        this.xCoord = x;
        this.yCoord = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveToSegment)) {
            return false;
        }
        MoveToSegment moveToSegment = (MoveToSegment) other;
        return Float.compare(this.xCoord, moveToSegment.xCoord) == 0 && Float.compare(this.yCoord, moveToSegment.yCoord) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.yCoord) + (Float.floatToIntBits(this.xCoord) * 31);
    }

    @Override
    public final String toString() {
        return "MoveTo(x=" + this.xCoord + ", y=" + this.yCoord + ")";
    }
}
