/*
 * Reads one glyph record out of a flat binary table held by a GlyphRepository. The record is
 * addressed by its index (offset) in a vector of table offsets. getTableReader resolves that
 * record into a per-thread GlyphEntry cursor, and getCodepoint and toString read fields through
 * that cursor. Each field is found through the record's vtable, and a zero field offset is treated
 * as an absent field.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiGlyphInfo {

    /**
     * One GlyphEntry is reused per thread, so every getTableReader call on a thread repositions
     * and returns the same mutable object, replacing whatever an earlier call pointed it at.
     */
    public static final ThreadLocal READER_CACHE = new ThreadLocal();

    public volatile int glyphState = 0;
    public final GlyphRepository repository;
    public final int offset;

    public EmojiGlyphInfo(GlyphRepository repository, int offset) {
        this.repository = repository;
        this.offset = offset;
    }

    /**
     * Field slot 16 holds a relative offset to an int vector whose 4-byte length prefix is
     * skipped. For example, if vectorField is 100 and the int stored there is 20, the length sits
     * at 120, elements start at 124, and i = 2 reads the int at 132. The method returns 0 when the
     * field is absent.
     */
    public final int getCodepoint(int i) {
        FlatTable tableReader = getTableReader();
        int fieldOffset = tableReader.fieldOffset(16);
        if (fieldOffset != 0) {
            ByteBuffer buffer = (ByteBuffer) tableReader.buffer;
            int vectorField = fieldOffset + tableReader.position;
            return buffer.getInt(i * 4 + (buffer.getInt(vectorField) + vectorField + 4));
        }
        return 0;
    }

    public final GlyphEntry getTableReader() {
        ThreadLocal threadLocal = READER_CACHE;
        GlyphEntry entry = (GlyphEntry) threadLocal.get();
        if (entry == null) {
            entry = new GlyphEntry();
            threadLocal.set(entry);
        }
        // Slot 6 of the repository's list is a vector of 4-byte relative offsets. Entry number
        // this.offset plus the value stored in it gives this record's table position.
        FlatTable list = (GlyphList) this.repository.list;
        int fieldOffset = list.fieldOffset(6);
        if (fieldOffset != 0) {
            int vectorField = fieldOffset + list.position;
            int vectorStart = ((ByteBuffer) list.buffer).getInt(vectorField) + vectorField + 4;
            int elementField = this.offset * 4 + vectorStart;
            int tablePosition = ((ByteBuffer) list.buffer).getInt(elementField) + elementField;
            ByteBuffer byteBuffer = (ByteBuffer) list.buffer;
            entry.buffer = byteBuffer;
            if (byteBuffer != null) {
                entry.position = tablePosition;
                // The vtable lies before the table, at the table position minus the signed int
                // stored at that position; the vtable's first short is its size.
                int vtableStart = entry.vtableStart = tablePosition - byteBuffer.getInt(tablePosition);
                entry.vtableSize = ((ByteBuffer) entry.buffer).getShort(vtableStart);
                return entry;
            }
            // With no buffer, the cursor is zeroed so that later lookups see no fields.
            entry.position = 0;
            entry.vtableStart = 0;
            entry.vtableSize = 0;
        }
        return entry;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");
        FlatTable tableReader = getTableReader();
        // Slot 4 holds a plain int id, printed in hex, or 0 when the field is absent.
        int idOffset = tableReader.fieldOffset(4);
        builder.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer) tableReader.buffer).getInt(idOffset + tableReader.position) : 0));
        builder.append(", codepoints:");
        FlatTable tableReader2 = getTableReader();
        int codepointsOffset = tableReader2.fieldOffset(16);
        int i = 0;
        int count;
        if (codepointsOffset != 0) {
            int vectorField = codepointsOffset + tableReader2.position;
            // Unlike getCodepoint, no 4 is added here, because the length prefix itself is read to
            // get the element count.
            int vectorStart = ((ByteBuffer) tableReader2.buffer).getInt(vectorField) + vectorField;
            count = ((ByteBuffer) tableReader2.buffer).getInt(vectorStart);
        } else {
            count = 0;
        }
        while (i < count) {
            builder.append(Integer.toHexString(getCodepoint(i)));
            builder.append(" ");
            i++;
        }
        return builder.toString();
    }
}
