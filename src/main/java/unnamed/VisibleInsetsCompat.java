/*
 * Adapts platform WindowInsets to the compat insets API. Each query converts the compat type mask
 * with InsetsTypeMapper.toPlatformType, asks the wrapped platformInsets, and wraps Insets results
 * with Insets.of. applyToView does nothing, and the constructor only forwards to InsetsImpl.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class VisibleInsetsCompat extends InsetsImpl {
    public static final int EMPTY;

    static {
        EMPTY = 0;
        WindowInsetsCompat.fromWindowInsets(WindowInsets.CONSUMED, null);
    }

    public VisibleInsetsCompat(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override // unnamed.InsetsImpl
    public final void applyToView(View view) {
    }

    @Override // unnamed.InsetsImpl
    public Insets getInsets(int typeMask) {
        return Insets.of(this.platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override // unnamed.InsetsImpl
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.of(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override // unnamed.InsetsImpl
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetsTypeMapper.toPlatformType(typeMask));
    }
}
