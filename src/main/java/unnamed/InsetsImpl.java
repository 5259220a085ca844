package unnamed;

import android.view.WindowInsets;

/** The shape of androidx.core's package-private WindowInsetsCompat.Impl28/Impl29, between Impl21 (WindowInsetsImpl) and Impl30 (VisibleInsetsCompat). */
public class InsetsImpl extends WindowInsetsImpl {
    public InsetsImpl(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
