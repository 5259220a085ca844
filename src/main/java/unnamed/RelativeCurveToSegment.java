/*
 * Path segment holding two relative control-point offsets as a value object. Each field is
 * compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class RelativeCurveToSegment extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeCurveToSegment(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof RelativeCurveToSegment && (Float.compare(this.dx1, ((RelativeCurveToSegment)other).dx1) == 0 && (Float.compare(this.dy1, ((RelativeCurveToSegment)other).dy1) == 0) && (Float.compare(this.dx2, ((RelativeCurveToSegment)other).dx2) == 0) && (Float.compare(this.dy2, ((RelativeCurveToSegment)other).dy2) == 0) ? true : false);
    }

    @Override
    public final int hashCode() {
        // Starts from dx1's bits times 31, folds in dy1 and then dx2 through Html.hashFloat with
        // factor 31, and adds dy2's bits last.
        return Float.floatToIntBits(this.dy2) + Html.hashFloat(this.dx2, Html.hashFloat(this.dy1, Float.floatToIntBits(this.dx1) * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        return "RelativeReflectiveCurveTo(dx1=" + this.dx1 + ", dy1=" + this.dy1 + ", dx2=" + this.dx2 + ", dy2=" + this.dy2 + ")";
    }
}
