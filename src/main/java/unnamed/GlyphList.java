package unnamed;

/** The shape of emoji2's flatbuffer MetadataList: the table of every emoji's metadata. */
public final class GlyphList extends FlatTable {
}
