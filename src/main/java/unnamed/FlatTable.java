package unnamed;

import java.nio.ByteBuffer;

/**
 * The shape of emoji2's flatbuffer Table (its fields are protected) as EmojiGlyphInfo reads it:
 * the buffer, the table's position and its vtable; fieldOffset is the table's __offset.
 */
public class FlatTable {
    public Object buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    public int fieldOffset(int vtableOffset) {
        return vtableOffset < vtableSize ? ((ByteBuffer) buffer).getShort(vtableStart + vtableOffset) : 0;
    }
}
