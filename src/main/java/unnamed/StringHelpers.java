package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin string helpers (kotlin.text.StringsKt).
 */
public final class StringHelpers {
    // A missing delimiter gives the whole text, as substringAfter's default does.
    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    // A missing delimiter gives missingDelimiterValue, as Kotlin's substringAfterLast does.
    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** a + b + c (a Kotlin string template). */
    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
