package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * The shape of androidx.core's WindowInsetsCompat as its copied implementations see it: the
 * platform insets behind the implementation for the device's API level (mImpl is package-private
 * in the library).
 */
public final class WindowInsetsCompat {
    public final WindowInsetsCompatImpl mImpl;

    private WindowInsetsCompat(WindowInsets insets) {
        this.mImpl = Build.VERSION.SDK_INT >= 30 ? new VisibleInsetsCompat(this, insets) : new WindowInsetsImpl(this, insets);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        return new WindowInsetsCompat(insets);
    }

    public static WindowInsetsCompat fromWindowInsets(WindowInsets insets, View view) {
        return toWindowInsetsCompat(insets, view);
    }
}
