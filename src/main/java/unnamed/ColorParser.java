package unnamed;

/** Packed Compose colors from ARGB values, as the first commit's list rows make them. */
public final class ColorParser {
    private ColorParser() {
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
}
