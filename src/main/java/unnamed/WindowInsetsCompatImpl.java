package unnamed;

import android.view.View;

/**
 * The shape of androidx.core's package-private WindowInsetsCompat.Impl, the base of the per-API
 * implementations (WindowInsetsBase, WindowInsetsImpl, InsetsImpl, VisibleInsetsCompat): its
 * defaults are the base's (nothing consumed, no insets, everything visible).
 */
public abstract class WindowInsetsCompatImpl {
    public final WindowInsetsCompat host;

    public WindowInsetsCompatImpl(WindowInsetsCompat host) {
        this.host = host;
    }

    /** setRootWindowInsets. */
    public void setInsets(WindowInsetsCompat rootInsets) {
    }

    /** setRootViewData. */
    public void attachRoot(View rootView) {
    }

    /** copyRootViewBounds. */
    public void onLayout(View rootView) {
    }

    /** The last step of WindowInsetsCompat's setup (copyWindowDataInto). */
    public void finishSetup() {
    }

    public boolean isConsumed() {
        return false;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return host;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return host;
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public void setStableInsets(Insets insets) {
    }

    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.NONE;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public void applyToView(View view) {
    }
}
