package unnamed;

/**
 * The shape of emoji2's MetadataRepo as EmojiSpan draws from it: the emoji typeface and the
 * characters of every emoji, two a glyph (private in the library). The same name is okio's
 * DefaultSocket as SocketSink reads it (socket and state: the java.net.Socket and the close bits,
 * an AtomicInteger, private in okio): the two meanings have different fields.
 */
public class SocketHolder {
    public Object typeface;
    public Object chars;
    public Object socket;
    public Object state;
}
