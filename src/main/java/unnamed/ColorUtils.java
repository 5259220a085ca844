package unnamed;

/** The name ColorUtils of the first commit's bodies (MusicContentLambda): Color(argb), packed. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static long color(long argb) {
        return MusicPlayerUiKt.argb(argb);
    }

    /** ui-text's Color.modulate(alpha), as ComposeTextPaint folds a solid brush's alpha in. */
    public static long withAlpha(long color, float alpha) {
        return TextPaintColors.modulate(color, alpha);
    }
}
