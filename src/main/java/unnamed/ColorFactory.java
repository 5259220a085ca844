package unnamed;

/** Packed Compose colors from ARGB values, as the first commit's Now Playing body makes them. */
public final class ColorFactory {
    private ColorFactory() {
    }

    public static long colorOf(long argb) {
        return MusicPlayerUiKt.argb(argb);
    }

    public static long colorArgb(int argb) {
        return MusicPlayerUiKt.argb(argb & 0xFFFFFFFFL);
    }
}
