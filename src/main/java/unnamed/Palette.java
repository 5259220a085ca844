package unnamed;

/** Packed Compose colors as the first commit's track rows name them. */
public final class Palette {
    public static final long TRANSPARENT = MusicPlayerUiKt.argb(0x00000000L);

    private Palette() {
    }
}
