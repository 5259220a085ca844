package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The name TextValue of the first commit's bodies: holds compose-ui-text's AnnotatedString (a final
 * class) with the members the bodies read as fields: its text (also read as value) and its
 * annotation ranges (Kotlin-internal there), null when it has none. PlayerStateAction reads the name
 * as compose-ui-text's TextFieldValue too: such a value holds its AnnotatedString (annotatedText) and
 * its selection (a packed TextRange); a plain AnnotatedString is its own annotatedText, with the
 * empty selection at 0.
 */
public final class TextValue {
    public final AnnotatedString real;
    public final String text;
    public final String value;
    /** The text again, under the name EditHistory reads. */
    public final String n;
    public final List annotations;
    public final TextValue annotatedText;
    public final long selection;

    public TextValue(String text) {
        this(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
    }

    /** A TextFieldValue: the text with a selection. */
    public TextValue(TextValue annotatedText, long selection) {
        this.real = annotatedText.real;
        this.text = annotatedText.text;
        this.value = annotatedText.value;
        this.n = annotatedText.n;
        this.annotations = annotatedText.annotations;
        this.annotatedText = annotatedText;
        this.selection = selection;
    }

    public TextValue(AnnotatedString real) {
        this.real = real;
        this.annotatedText = this;
        this.selection = 0L;
        this.text = real.getText();
        this.value = this.text;
        this.n = this.text;
        List ranges = real.getAnnotations$ui_text();
        if (ranges == null) {
            this.annotations = null;
        } else {
            ArrayList entries = new ArrayList(ranges.size());
            for (Object range : ranges) {
                entries.add(new RangeEntry((AnnotatedString.Range) range));
            }
            this.annotations = entries;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextValue && real.equals(((TextValue) other).real) && selection == ((TextValue) other).selection;
    }

    /**
     * TextFieldValue.copy(annotatedString, selection) with Kotlin's default mask: bit 0 keeps the
     * text, bit 1 the selection (bit 2, the composition, is not held).
     */
    public static TextValue copy(TextValue value, TextValue annotatedText, long selection, int mask) {
        return new TextValue((mask & 1) != 0 ? value.annotatedText : annotatedText, (mask & 2) != 0 ? value.selection : selection);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
