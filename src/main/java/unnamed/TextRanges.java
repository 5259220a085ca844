package unnamed;

/** TextRange.Zero, packed, as the text cursor reads it. */
public final class TextRanges {
    private TextRanges() {
    }

    public static final int EMPTY = 0;
}
