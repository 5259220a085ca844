package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

/** The name TextLayoutData of the first commit's bodies: ui-text's TextLayoutResult, held. */
public final class TextLayoutData {
    public final TextLayoutResult real;

    public TextLayoutData(TextLayoutResult real) {
        this.real = real;
    }
}
