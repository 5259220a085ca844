/*
 * Drawable.ConstantState that forwards configuration and theming queries to a wrapped state. Each
 * newDrawable overload creates a fresh WrappedDrawable around a drawable produced by the delegate
 * with the same arguments, and registers the wrapper's callback on that inner drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public WrappedConstantState(Drawable.ConstantState constantState) {
        this.delegate = constantState;
    }

    @Override
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public Drawable newDrawable() {
        // The wrapper is created empty first, so its callback already exists when the inner
        // drawable is attached.
        WrappedDrawable wrappedDrawable = new WrappedDrawable((Drawable) null);
        Drawable newDrawable = this.delegate.newDrawable();
        wrappedDrawable.drawable = newDrawable;
        // Without this callback, invalidate and scheduling requests from the inner drawable would
        // not reach the wrapper's callback.
        newDrawable.setCallback(wrappedDrawable.callback);
        return wrappedDrawable;
    }

    @Override
    public boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        WrappedDrawable wrappedDrawable = new WrappedDrawable((Drawable) null);
        // Same steps as the no-argument overload, with the resources passed through to the
        // delegate.
        Drawable newDrawable = this.delegate.newDrawable(resources);
        wrappedDrawable.drawable = newDrawable;
        newDrawable.setCallback(wrappedDrawable.callback);
        return wrappedDrawable;
    }

    @Override
    public Drawable newDrawable(Resources resources, Resources.Theme theme) {
        WrappedDrawable wrappedDrawable = new WrappedDrawable((Drawable) null);
        // Same steps again, with both the resources and the theme passed through to the delegate.
        Drawable newDrawable = this.delegate.newDrawable(resources, theme);
        wrappedDrawable.drawable = newDrawable;
        newDrawable.setCallback(wrappedDrawable.callback);
        return wrappedDrawable;
    }
}
