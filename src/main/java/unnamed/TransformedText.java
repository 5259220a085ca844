/*
 * Pairs an annotated string with an offset mapping as a value type whose equality, hash and text
 * form all cover both fields.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class TransformedText {
    public final AnnotatedString text;
    public final IndexCodec offsetMapping;

    public TransformedText(AnnotatedString text, IndexCodec offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object other) {
        // Text is compared through equalsNullable while offsetMapping is dereferenced directly, so
        // offsetMapping must not be null here.
        return this == other || other instanceof TransformedText && SubsonicUtils.equalsNullable(this.text, ((TransformedText)other).text) && this.offsetMapping.equals(((TransformedText)other).offsetMapping);
    }

    @Override
    public final int hashCode() {
        // Adds the mapping hash to 31 times the text hash; for example, a text hash of 2 and a
        // mapping hash of 5 give 67.
        return this.offsetMapping.hashCode() + this.text.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
