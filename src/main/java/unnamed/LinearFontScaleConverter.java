/*
 * Converts between sp and dp with a single linear factor: toDp multiplies by fontScale and toSp
 * divides by it. With fontScale 2, for example, 10 becomes 5 in toSp and 5 becomes 10 in toDp.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaling {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float toSp(float f) {
        return f / this.fontScale;
    }

    @Override
    public final float toDp(float f) {
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches the bit
        // pattern that hashCode uses.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
    }
}
