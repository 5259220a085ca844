package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's padStart (with spaces) as the first commit's track rows name it. */
public final class StringPadding {
    private StringPadding() {
    }

    public static String padStart(String text, int length) {
        return StringsKt.padStart(text, length, ' ');
    }
}
