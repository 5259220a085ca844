/*
 * Immutable line-to path segment holding an end point, passing 3 to the Segment constructor.
 * Equality compares both coordinates with Float.compare, so NaN equals NaN while 0.0f and -0.0f
 * differ; hashCode works on the raw float bits the same way, keeping the two consistent.
 */
package unnamed;

public final class LineToCommand extends Segment {
    public final float endX;
    public final float endY;

    public LineToCommand(float endX, float endY) {
        super(3);
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof LineToCommand)) {
                return false;
            }
            LineToCommand other = (LineToCommand) object;
            if (Float.compare(this.endX, other.endX) != 0) {
                return false;
            }
            if (Float.compare(this.endY, other.endY) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.endY) + Float.floatToIntBits(this.endX) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("LineTo(x=").append(this.endX).append(", y=").append(this.endY).append(")").toString();
    }
}
