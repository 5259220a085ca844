/*
 * Scales a graphics layer about its center: the layer grows to 1.025 only when the element is both
 * pressed and focused, and otherwise stays at 1.0.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleEffect implements Transformer {
   public final boolean pressed;
   public final boolean focused;

   public ScaleEffect(boolean pressed, boolean focused) {
      this.pressed = pressed;
      this.focused = focused;
   }

   @Override
   public Object apply(Object value) {
      GraphicsLayer layer = (GraphicsLayer)value;
      boolean focused = this.focused;
      boolean pressed = this.pressed;
      float scale = 1.0F;
      // Both flags must hold; pressed alone or focused alone leaves the scale at 1.0.
      if (pressed && focused) {
         scale = 1.025F;
      }

      layer.setScaleX(scale);
      layer.setScaleY(scale);
      // Packs the 0.5/0.5 pivot into the high and low 32 bits of one long.
      long origin = (long)Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL;
      int originConstant = HalfFloatConstants.zero;
      // The packed origin of 0.5 on each axis makes the scale grow evenly from the middle rather
      // than from a corner.
      layer.setTransformOrigin(origin);
      return Unit.INSTANCE;
   }
}
