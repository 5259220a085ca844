/*
 * Holds an overscroll glow colour and draw padding with value equality. equals compares the
 * colours through TimeUtils.sameValue and the paddings through equals, and hashCode combines the
 * same two fields, so equal instances hash alike.
 */
package unnamed;

public final class OverscrollConfig {
   public final long glowColor;
   public final PaddingSpec drawPadding;

   public OverscrollConfig() {
      long color = BaseCacheKey.color(4284900966L);
      PaddingSpec padding = CloseUtils.paddingValues(3);
      this.glowColor = color;
      this.drawPadding = padding;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         Class otherClass = other != null ? other.getClass() : null;
         // Exact class comparison; a null other gives a null class and therefore false.
         if (OverscrollConfig.class.equals(otherClass)) {
            OverscrollConfig config = (OverscrollConfig) other;
            long otherColor = config.glowColor;
            int colorMarker = Formatters.defaultValue;
            if (TimeUtils.sameValue(this.glowColor, otherColor) && this.drawPadding.equals(config.drawPadding)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int colorMarker = Formatters.defaultValue;
      // Colour hash times 31 plus the padding hash, combining both fields that equals checks.
      int result = StringJoiner2.hash(this.glowColor) * 31;
      return this.drawPadding.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "OverscrollConfiguration(glowColor=" + Formatters.toColorString(this.glowColor) + ", drawPadding=" + this.drawPadding + ")";
   }
}
