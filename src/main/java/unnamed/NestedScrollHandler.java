/*
 * Declares a scale getter and a scroll callback that takes a b80, a dx and two int arrays.
 */
package unnamed;

public interface NestedScrollHandler {

  public abstract float getScale();
  public abstract void consumeScroll(b80 density, int dx, int[] dxConsumed, int[] consumed);
}
