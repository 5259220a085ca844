/*
 * Gives window-insets animations one interface across API levels. On API 30 and up it wraps a
 * platform animation in Impl30 and sets callbacks directly on the view. Older releases use Impl
 * and keep a CompatCallback in a view tag, which is installed as the insets listener.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.brirovik.music.tv.R;
import unnamed.InsetsAnimationShapes.*;

public final class InsetsAnimationCompat {
   public InsetsAnimationImpl impl;

   /**
    * The type mask, interpolator and duration go to whichever implementation the running SDK
    * selects, and impl is set once here.
    */
   public InsetsAnimationCompat(int typeMask, Interpolator interpolator, long duration) {
      if (Build.VERSION.SDK_INT >= 30) {
         this.impl = new Impl30(InsetsAnimationHelper.create(typeMask, interpolator, duration));
      } else {
         this.impl = new Impl(typeMask, interpolator, duration);
      }
   }

   /**
    * Passing null clears the callback: on API 30 and up the platform callback is set to null, and
    * below that the tag is reset to null.
    */
   public static void setInsetsAnimationCallback(View view, InsetsCallback callback) {
      int sdk = Build.VERSION.SDK_INT;
      CompatCallback compatCallback = null;
      if (sdk >= 30) {
         Api30Callback api30Callback;
         if (callback != null) {
            api30Callback = new Api30Callback(callback);
         } else {
            api30Callback = null;
         }

         view.setWindowInsetsAnimationCallback(api30Callback);
      } else {
         PathInterpolator interpolator = Impl.DEFAULT_INTERPOLATOR;
         if (callback != null) {
            compatCallback = new CompatCallback(view, callback);
         }

         view.setTag(R.id.tag_window_insets_animation_callback, compatCallback);
         // The compat callback becomes the apply-insets listener only when neither tag shows
         // another dispatch path or listener on the view, so an existing listener is not replaced.
         if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(compatCallback);
         }
      }

   }
}
