package unnamed;

import java.util.Arrays;

public final class BitMatrix implements Cloneable {

  public int width;
  public int height;
  public int rowSize;
  public int[] bits;

  public BitMatrix() {
  }

  /**
   * <p>
   * Gets the requested bit.
   * </p>
   *
   * @param x The horizontal component (i.e. which column)
   * @param y The vertical component (i.e. which row)
   * @return value of given bit in matrix
   */
  public boolean get(int x, int y) {
    int offset = y * rowSize + (x / 32);
    return ((bits[offset] >>> (x & 0x1f)) & 1) != 0;
  }

  @Override
  public Object clone() {
    int w = this.width;
    int h = this.height;
    int rowSize = this.rowSize;
    int[] bits = this.bits;
    int[] bits2 = (int[]) bits.clone();
    BitMatrix bitMatrix = new BitMatrix();
    bitMatrix.width = w;
    bitMatrix.height = h;
    bitMatrix.rowSize = rowSize;
    bitMatrix.bits = bits2;
    return bitMatrix;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof BitMatrix)) {
      return false;
    }
    BitMatrix other = (BitMatrix) o;
    return width == other.width &&
        height == other.height &&
        rowSize == other.rowSize &&
        Arrays.equals(bits, other.bits);
  }

  @Override
  public int hashCode() {
    int result = width;
    result = 31 * result + width;
    result = 31 * result + height;
    result = 31 * result + rowSize;
    result = 31 * result + Arrays.hashCode(bits);
    return result;
  }

  /**
   * @return A text drawing of the bit matrix, "X " for each set bit and two spaces otherwise.
   */
  @Override
  public String toString() {
    int h = this.height;
    int w = this.width;
    StringBuilder sb = new StringBuilder(((w + 1) * h));
    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        sb.append(get(x, y) ? "X " : "  ");
      }
      sb.append('\n');
    }
    return sb.toString();
  }
}
