package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** A text field's value as SwitchLambda case 15 reads it: its annotated text. */
public final class TextEntry {
    public final AnnotatedString annotated;

    public TextEntry(AnnotatedString annotated) {
        this.annotated = annotated;
    }
}
