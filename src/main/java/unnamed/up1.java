package unnamed;

/** Packed Compose colors from ARGB values as the first commit's bodies name them. */
public final class up1 {
    private up1() {
    }

    public static long c(long argb) {
        return MusicPlayerUiKt.argb(argb);
    }

    public static long b(int argb) {
        return MusicPlayerUiKt.argb(argb & 0xFFFFFFFFL);
    }
}
