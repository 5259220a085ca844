package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * The name RangeEntry of the first commit's bodies: holds compose-ui-text's AnnotatedString.Range
 * with its item, start, end and tag as the bodies read them.
 */
public final class RangeEntry {
    public final AnnotatedString.Range real;
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public RangeEntry(Object item, int start, int end, String tag) {
        this(new AnnotatedString.Range(item, start, end, tag));
    }

    public RangeEntry(AnnotatedString.Range real) {
        this.real = real;
        this.item = real.getItem();
        this.start = real.getStart();
        this.end = real.getEnd();
        this.tag = real.getTag();
    }
}
