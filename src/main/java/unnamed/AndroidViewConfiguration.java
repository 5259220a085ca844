/*
 * Adapts an Android ViewConfiguration to TextToolbarConfiguration. Density-scaled values come from
 * the wrapped instance, the double-tap and long-press timeouts come from static ViewConfiguration
 * getters, and the handwriting values fall back to fixed numbers before API 34.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class AndroidViewConfiguration implements TextToolbarConfiguration {
    public final ViewConfiguration configuration;

    public AndroidViewConfiguration(ViewConfiguration viewConfiguration) {
        this.configuration = viewConfiguration;
    }

    @Override
    public final float maximumFlingVelocity() {
        return this.configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final long doubleTapTimeoutMillis() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final long longPressTimeoutMillis() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final float touchSlop() {
        return this.configuration.getScaledTouchSlop();
    }

    @Override
    public final float handwritingSlop() {
        // The scaled handwriting getters exist from API 34. On older releases 2 and 16 are
        // returned as plain constants, without device scaling.
        return Build.VERSION.SDK_INT >= 34 ? this.configuration.getScaledHandwritingSlop() : 2.0f;
    }

    @Override
    public final float handwritingGestureLineMargin() {
        return Build.VERSION.SDK_INT >= 34 ? this.configuration.getScaledHandwritingGestureLineMargin() : 16.0f;
    }

    @Override
    public final long minimumTouchTarget() {
        // A fixed 48 by 48 size is packed into one long by CharSequenceUtils.packFloats. It does
        // not depend on the wrapped configuration.
        return CharSequenceUtils.packFloats(48.0f, 48.0f);
    }
}
