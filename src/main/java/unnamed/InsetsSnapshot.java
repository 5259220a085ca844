package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** The name InsetsSnapshot of ContextBoundBase: androidx.core's WindowInsetsCompat, held. */
public final class InsetsSnapshot {
    public final WindowInsetsCompat insets;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
