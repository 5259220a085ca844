package unnamed;

/** Text sizes in sp as the packed TextUnit the Java bodies pass (FileUtils.packInt). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return FileUtils.packInt(value);
    }
}
