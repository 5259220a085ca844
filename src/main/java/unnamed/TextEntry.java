package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * The shape of Compose's TextFieldValue as the key input edits it, for ResumeContinuation's default
 * case: the text, the selection and the composition (both packed TextRanges).
 */
public final class TextEntry {
    public final AnnotatedString text;
    public final long selection;
    public final long composition;

    public TextEntry(AnnotatedString text, long selection, long composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    /** A set mask bit keeps that field of entry: 1 text, 2 selection, 4 composition. */
    public static TextEntry copy(TextEntry entry, AnnotatedString text, long selection, int mask) {
        return new TextEntry((mask & 1) != 0 ? entry.text : text, (mask & 2) != 0 ? entry.selection : selection, entry.composition);
    }
}
