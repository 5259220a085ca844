package unnamed;

/** A packed sp TextUnit as the first commit's track rows make it. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return FileUtils.packInt(value);
    }
}
