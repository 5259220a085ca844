package unnamed;

/** The name ColorUtils of the first commit's bodies (MusicContentLambda): Color(argb), packed. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static long color(long argb) {
        return MusicPlayerUiKt.argb(argb);
    }
}
