package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The name TextValue of the first commit's bodies: holds compose-ui-text's AnnotatedString (a final
 * class) with the members the bodies read as fields: its text (also read as value) and its
 * annotation ranges (Kotlin-internal there), null when it has none.
 */
public final class TextValue {
    public final AnnotatedString real;
    public final String text;
    public final String value;
    /** The text again, under the name EditHistory reads. */
    public final String n;
    public final List annotations;

    public TextValue(String text) {
        this(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
    }

    public TextValue(AnnotatedString real) {
        this.real = real;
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
        return other instanceof TextValue && real.equals(((TextValue) other).real);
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
