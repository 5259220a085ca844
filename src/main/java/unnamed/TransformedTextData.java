package unnamed;

import androidx.compose.ui.text.input.TransformedText;

/** The name TransformedTextData of the first commit's bodies: ui-text's TransformedText, held. */
public final class TransformedTextData {
    public final TransformedText real;

    public TransformedTextData(TransformedText real) {
        this.real = real;
    }
}
