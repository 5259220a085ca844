/*
 * Maps values both ways between two paired lookup tables, fromSpValues and toDpValues, through
 * xf.G. b looks a value up in the first table and reads the second, and a does the reverse. The
 * constructor rejects tables of different or zero length, and equality and hashing compare table
 * contents.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements nn0
{
  public final float[] fromSpValues;
  public final float[] toDpValues;

  public FontScaleConverter(float[] fromSpValues, float[] toDpValues)
  {
    if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
      String msg = "Array lengths must match and be nonzero";
      xf0.j(msg);
      throw null;
    }

    // The arrays are kept by reference, so later changes by the caller alter lookups, equals and
    // hashCode.
    this.fromSpValues = fromSpValues;
    this.toDpValues = toDpValues;
  }

  @Override
  public float a(float toDp)
  {
    // Map from DP to SP
    return xf.G(toDp, toDpValues, fromSpValues);
  }

  @Override
  public float b(float fromSp)
  {
    // Map from SP to DP
    return xf.G(fromSp, fromSpValues, toDpValues);
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }

    if (other == null || !(other instanceof FontScaleConverter)) {
      return false;
    }

    FontScaleConverter that = (FontScaleConverter) other;
    return Arrays.equals(fromSpValues, that.fromSpValues) &&
      Arrays.equals(toDpValues, that.toDpValues);
  }

  @Override
  public int hashCode()
  {
    int result = Arrays.hashCode(fromSpValues);
    // Combines the two content hashes as 31 times the first plus the second, consistent with
    // equals.
    result = 31 * result + Arrays.hashCode(toDpValues);
    return result;
  }

  @Override
  public String toString()
  {
    final String fromSpStr = Arrays.toString(fromSpValues);
    final String toDpStr = Arrays.toString(toDpValues);
    return "FontScaleConverter{" +
      "fromSpValues=" + fromSpStr +
      ", toDpValues=" + toDpStr +
      '}';
  }
}
