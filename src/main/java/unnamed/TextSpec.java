package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Text weights the first commit's bodies read from TextSpec. */
public final class TextSpec {
    /** A title's weight, bold. */
    public static final FontWeight titleWeight = FontWeight.Companion.getBold();

    private TextSpec() {
    }
}
