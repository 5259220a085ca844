package unnamed;

/** A packed Compose color from its ARGB value (MusicPlayerUiKt.argb), under the name the filter sheet's body calls it by. */
public final class ColorParser {
    private ColorParser() {
    }

    public static long colorOf(long argb) {
        return MusicPlayerUiKt.argb(argb);
    }
}
