/*
 * A Drawable that hands drawing, bounds, alpha, color filter and opacity on to the drawable it
 * wraps. Its callback field passes any invalidate or schedule request it receives to this
 * wrapper's own invalidateSelf, scheduleSelf and unscheduleSelf.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The shape of the drawable wrapper WrappedConstantState makes (appcompat's DrawableWrapperCompat):
 * it draws the wrapped drawable, which calls back through callback.
 */
public class WrappedDrawable extends Drawable {
    /**
     * Public and not final, and each forwarding method reads it at call time, so a replacement
     * takes effect on the next call.
     */
    public Drawable drawable;
    public final Drawable.Callback callback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            invalidateSelf();
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            scheduleSelf(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            unscheduleSelf(what);
        }
    };

    public WrappedDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    /**
     * Runs whenever the wrapper's bounds are set, so the wrapped drawable always gets the same
     * rectangle.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        drawable.setBounds(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }
}
