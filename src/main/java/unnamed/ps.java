package unnamed;

/** Packed Compose colors as the first commit's bodies name them: f Transparent, b Black. */
public final class ps {
    public static final long f = MusicPlayerUiKt.argb(0x00000000L);
    public static final long b = MusicPlayerUiKt.argb(0xFF000000L);

    private ps() {
    }
}
