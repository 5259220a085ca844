package unnamed;

/**
 * The name TextRangeInfo of the first commit's bodies: LayoutCallback reads DEFAULT_INDEX into a
 * local it never uses (a compiled class-initialising read); nothing shows another value.
 */
public final class TextRangeInfo {
    public static final int DEFAULT_INDEX = 0;

    private TextRangeInfo() {
    }
}
