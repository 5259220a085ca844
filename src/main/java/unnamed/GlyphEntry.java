package unnamed;

/** The shape of emoji2's flatbuffer MetadataItem: one emoji's table. */
public final class GlyphEntry extends FlatTable {
}
