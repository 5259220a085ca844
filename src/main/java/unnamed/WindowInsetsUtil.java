/*
 * Wraps a view's root window insets in WindowInsetsCompat and prepares its implementation against
 * the root view, calling setInsets, attachRoot, onLayout and finishSetup in that order before
 * returning.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtil {
    public static WindowInsetsCompat getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        // Returns null when the view has no root insets, so callers must handle a missing result.
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, null);
        WindowInsetsCompatImpl windowInsetsImpl = windowInsetsCompat.mImpl;
        windowInsetsImpl.setInsets(windowInsetsCompat);
        View rootView = view.getRootView();
        windowInsetsImpl.attachRoot(rootView);
        windowInsetsImpl.onLayout(rootView);
        windowInsetsImpl.finishSetup();
        return windowInsetsCompat;
    }
}
