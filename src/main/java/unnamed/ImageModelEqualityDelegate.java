/*
 * Supplies equality and hashing for image request models. Two ImageModel values match when their
 * context, data, both cache keys, extras, size resolver, scale and precision all match; any other
 * pair of values falls back to null-aware equality.
 */
package unnamed;

public final class ImageModelEqualityDelegate {

  public static final ImageModelEqualityDelegate DEFAULT = new ImageModelEqualityDelegate();

  @Override
  public final String toString() {
    return "AsyncImageModelEqualityDelegate.Default";
  }

  public final boolean isEqual(Object a, Object b) {
    if (this == b) return true;
    // If either side is not an ImageModel, including null, SubsonicUtils.equalsNullable decides.
    if (!(a instanceof ImageModel) || !(b instanceof ImageModel)) {
      return SubsonicUtils.equalsNullable(a, b);
    }
    ImageModel an = (ImageModel) a;
    ImageModel bn = (ImageModel) b;
    if (!SubsonicUtils.equalsNullable(an.context, bn.context)) return false;
    if (!an.data.equals(bn.data)) return false;
    if (!SubsonicUtils.equalsNullable(an.memoryKey, bn.memoryKey)) return false;
    if (!an.extras.equals(bn.extras)) return false;
    if (!SubsonicUtils.equalsNullable(an.diskKey, bn.diskKey)) return false;
    if (!SubsonicUtils.equalsNullable(an.sizeResolver, bn.sizeResolver)) return false;
    if (an.scale != bn.scale) return false;
    return an.precision == bn.precision;
  }

  public final int computeHashCode(Object a) {
    // Non-ImageModel inputs hash as themselves, and null gives 0.
    if (!(a instanceof ImageModel)) {
      return (a != null) ? a.hashCode() : 0;
    }
    ImageModel n = (ImageModel) a;
    // Hashes the same eight fields isEqual compares, in the same order, folding with 31; the two
    // cache keys contribute 0 when null.
    int result = n.context.hashCode();
    result = 31 * result + n.data.hashCode();
    result = 31 * result + (n.memoryKey != null ? n.memoryKey.hashCode() : 0);
    result = 31 * result + n.extras.hashCode();
    result = 31 * result + (n.diskKey != null ? n.diskKey.hashCode() : 0);
    result = 31 * result + n.sizeResolver.hashCode();
    result = 31 * result + n.scale.hashCode();
    result = 31 * result + n.precision.hashCode();
    return result;
  }
}
