package unnamed;

import android.view.WindowInsets;

/** The shape of androidx.core's package-private WindowInsetsCompat.Impl20: the platform insets it shows. */
public class WindowInsetsBase extends WindowInsetsCompatImpl {
    public final WindowInsets platformInsets;

    public WindowInsetsBase(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }
}
