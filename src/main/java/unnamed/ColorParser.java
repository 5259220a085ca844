package unnamed;

/**
 * The name ColorParser of the first commit's bodies: Color(argb), packed. BackHandlerInfo extends
 * it as the shape of androidx.navigationevent's NavigationEventInfo base (no members used; the
 * library is not among the app's).
 */
public class ColorParser {
    protected ColorParser() {
    }

    public static long color(long argb) {
        return up1.c(argb);
    }

    /** Color(argb), under the filter sheet's name. */
    public static long colorOf(long argb) {
        return up1.c(argb);
    }

    public static long fromArgb(long argb) {
        return MusicPlayerUiKt.argb(argb);
    }

    public static long argb(int argb) {
        return MusicPlayerUiKt.argb(argb & 0xFFFFFFFFL);
    }

    public static long fromLong(long argb) {
        return MusicPlayerUiKt.argb(argb);
    }

    /** Modifier.background(color) of a packed color, under AddSourceScreen's name (MainScreenCompose.background). */
    public static DimensionSpec l(long color, androidx.compose.ui.Modifier modifier) {
        return ModifierView.of(MainScreenCompose.background(color, modifier));
    }

    /** Color.toArgb, for ComposeTextPaint. */
    public static int toArgb(long color) {
        return TextPaintColors.toArgb(color);
    }
}
