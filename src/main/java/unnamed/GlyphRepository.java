package unnamed;

/** The shape of emoji2's MetadataRepo as EmojiGlyphInfo (TypefaceEmojiRasterizer) reads it: its metadata list (private in the library). */
public final class GlyphRepository {
    public Object list;
}
