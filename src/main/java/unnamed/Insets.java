/*
 * Wraps androidx.core's Insets in a holder: both of factories build the androidx.core value and
 * wrap it, and NONE wraps androidx.core's NONE constant.
 */
package unnamed;

/** The name Insets of androidx.core's Insets, as the copied WindowInsetsCompat implementations make it. */
public final class Insets {
    public static final Insets NONE = new Insets(androidx.core.graphics.Insets.NONE);

    public final androidx.core.graphics.Insets insets;

    public Insets(androidx.core.graphics.Insets insets) {
        this.insets = insets;
    }

    /**
     * Platform insets pass through toCompatInsets first, so the wrapper always holds
     * androidx.core's type.
     */
    public static Insets of(android.graphics.Insets platformInsets) {
        return new Insets(androidx.core.graphics.Insets.toCompatInsets(platformInsets));
    }

    public static Insets of(int left, int top, int right, int bottom) {
        return new Insets(androidx.core.graphics.Insets.of(left, top, right, bottom));
    }
}
