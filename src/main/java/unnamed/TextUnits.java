package unnamed;

/** The name TextUnits of the first commit's bodies: n.sp, as its packed TextUnit. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return FileUtils.packInt(value);
    }
}
