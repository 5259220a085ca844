/*
 * Wraps a platform WindowInsets and serves the WindowInsetsBase operations from it. Both consume
 * methods delegate to the platform insets and wrap the result in a new WindowInsetsCompat, with
 * null as the second argument. Stable insets are read from the platform lazily and cached in
 * stableInsets, which setStableInsets can replace.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsBase {
    public Insets stableInsets;

    public WindowInsetsImpl(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.stableInsets = null;
    }

    @Override // unnamed.WindowInsetsBase
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeStableInsets(), null);
    }

    @Override // unnamed.WindowInsetsBase
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override // unnamed.WindowInsetsBase
    public final Insets getStableInsets() {
        // Null means the values have not been read yet; passing null to setStableInsets makes the
        // next call read the platform values again.
        if (this.stableInsets == null) {
            this.stableInsets = Insets.of(this.platformInsets.getStableInsetLeft(), this.platformInsets.getStableInsetTop(), this.platformInsets.getStableInsetRight(), this.platformInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override // unnamed.WindowInsetsBase
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override // unnamed.WindowInsetsBase
    public void setStableInsets(Insets insets) {
        this.stableInsets = insets;
    }
}
