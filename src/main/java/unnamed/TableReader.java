package unnamed;

/** The shape of emoji2's flatbuffer MetadataItem as EmojiSpan reads it: offset is the table's __offset. */
public class TableReader extends FlatTable {
    public int offset(int vtableOffset) {
        return fieldOffset(vtableOffset);
    }
}
