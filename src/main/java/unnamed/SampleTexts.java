package unnamed;

import androidx.compose.foundation.text.TextFieldDelegateKt;

/**
 * The name SampleTexts of the first commit's bodies: foundation's sample texts that measure a line's
 * height (MinLinesConstrainer's EmptyTextReplacement, ten H's, and TwoLineTextReplacement, two such
 * lines).
 */
public final class SampleTexts {
    public static final String ONE_LINE = TextFieldDelegateKt.getEmptyTextReplacement();
    public static final String TWO_LINES = ONE_LINE + "\n" + ONE_LINE;

    private SampleTexts() {
    }
}
