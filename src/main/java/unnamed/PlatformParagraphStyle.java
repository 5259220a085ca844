/*
 * Value object for two paragraph options, an emoji match mode and a font-padding flag, with
 * field-based equality, hashing and a readable toString.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public final int emojiSupportMatch;
    public final boolean includeFontPadding;

    public PlatformParagraphStyle() {
        this(0, false); // does not include font padding
    }

    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlatformParagraphStyle)) return false;
        PlatformParagraphStyle style = (PlatformParagraphStyle) other;
        return includeFontPadding == style.includeFontPadding && emojiSupportMatch == style.emojiSupportMatch;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 and 1237 for true and false as Boolean.hashCode does; the default (0, false)
        // hashes to 1237 * 31 = 38347.
        return emojiSupportMatch + ((includeFontPadding ? 1231 : 1237) * 31);
    }

    @Override
    public final String toString() {
        // The mode is printed through EmojiSupportMatch rather than as a raw int.
        String emojiSupport = EmojiSupportMatch.a(emojiSupportMatch);
        return "PlatformParagraphStyle(includeFontPadding=" + includeFontPadding + ", emojiSupportMatch=" + emojiSupport + ")";
    }
}
