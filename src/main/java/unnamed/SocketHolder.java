package unnamed;

/**
 * The shape of emoji2's MetadataRepo as EmojiSpan draws from it: the emoji typeface and the
 * characters of every emoji, two a glyph (private in the library).
 */
public class SocketHolder {
    public Object typeface;
    public Object chars;
}
