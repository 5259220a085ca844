package unnamed;

import android.view.MotionEvent;

public final class MotionEventValidator {
   public static final MotionEventValidator INSTANCE = new MotionEventValidator();

   // True when both raw coordinates of the pointer are finite (exponent bits not all set).
   public final boolean isValidPointer(MotionEvent event, int pointerIndex) {
      int rawXBits = Float.floatToRawIntBits(event.getRawX(pointerIndex));
      boolean valid = true;
      // Clearing the sign bit lets one comparison reject both infinities and NaN of either sign. Y
      // is read only if X passes.
      if ((rawXBits & Integer.MAX_VALUE) < 2139095040) {
         if ((Float.floatToRawIntBits(event.getRawY(pointerIndex)) & Integer.MAX_VALUE) < 2139095040) {
            return valid;
         }
      }

      valid = false;
      return valid;
   }
}
