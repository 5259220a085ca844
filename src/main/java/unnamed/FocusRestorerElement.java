/*
 * Holds one fallback value: h builds a fresh sm0 carrying it, and j writes it into the A field of
 * an existing sm0. Equality compares fallback through v11.k, and hashCode uses fallback's own
 * hash.
 */
package unnamed;

final class FocusRestorerElement extends vz1 {
  public final lm0 fallback;

  public FocusRestorerElement(
    final lm0 fallbackParam
  ) {
    super();
    this.fallback = fallbackParam;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof FocusRestorerElement)) {
      return false;
    }

    if (
      !v11.k(
        this.fallback,
        ((FocusRestorerElement) other).fallback
      )
    ) {
      return false;
    }

    return true;
  }

  @Override
  public qz1 h() {
    return new sm0(this.fallback);
  }

  @Override
  public int hashCode() {
    // Calls fallback.hashCode() directly, so hashing needs a non-null fallback.
    return this.fallback.hashCode();
  }

  @Override
  public void j(
    final qz1 node
  ) {
    ((sm0) node).A =
      this.fallback;
  }

  @Override
  public String toString() {
    return new StringBuilder("FocusRestorerElement(fallback=").append(this.fallback).append(")").toString();
  }
}
