/*
 * Immutable path segment that holds three x/y points as six floats, with value equality, hashing
 * and a readable toString.
 */
package unnamed;

public final class CurveToSegment extends Segment {

  public final float x1;
  public final float y1;
  public final float x2;
  public final float y2;
  public final float x3;
  public final float y3;

  public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
    super(2);
    this.x1 = x1;
    this.y1 = y1;
    this.x2 = x2;
    this.y2 = y2;
    this.x3 = x3;
    this.y3 = y3;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CurveToSegment)) return false;
    CurveToSegment segment = (CurveToSegment) other;
    // Float.compare rather than == makes NaN equal to NaN and tells 0.0f apart from -0.0f, which
    // keeps equals in step with the floatToIntBits calls in hashCode.
    if (Float.compare(x1, segment.x1) != 0) return false;
    if (Float.compare(y1, segment.y1) != 0) return false;
    if (Float.compare(x2, segment.x2) != 0) return false;
    if (Float.compare(y2, segment.y2) != 0) return false;
    if (Float.compare(x3, segment.x3) != 0) return false;
    if (Float.compare(y3, segment.y3) != 0) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with multiplier 31. The bits of x1 seed the result,
    // DataClassHelpers.hashFloat mixes in the middle four, and the bits of y3 are added last
    // without a further multiply.
    int result = Float.floatToIntBits(x1) * 31;
    result = DataClassHelpers.hashFloat(y1, result, 31);
    result = DataClassHelpers.hashFloat(x2, result, 31);
    result = DataClassHelpers.hashFloat(y2, result, 31);
    result = DataClassHelpers.hashFloat(x3, result, 31);
    return Float.floatToIntBits(y3) + result;
  }

  @Override
  public final String toString() {
    return "CurveTo(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ", x3=" + x3 + ", y3=" + y3 + ")";
  }
}
