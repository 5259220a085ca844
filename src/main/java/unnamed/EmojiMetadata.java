package unnamed;

/**
 * The shape of emoji2's TypefaceEmojiRasterizer as EmojiSpan reads it: the metadata repo it draws
 * from, its index there, and its metadata table.
 */
public abstract class EmojiMetadata {
    public SocketHolder buffer;
    public int vtableIndex;

    public abstract TableReader getTableReader();
}
