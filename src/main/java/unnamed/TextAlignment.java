package unnamed;

/** The name TextAlignment of the first commit's lyric rows: a TextAlign by its value (3 Center). */
public final class TextAlignment extends TextStyleOptions {
    public TextAlignment(int value) {
        super(value);
    }
}
