package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin string helpers (kotlin.text.StringsKt).
 */
public final class StringHelpers {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    // A missing delimiter gives the whole text, as substringBefore's default does.
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    // A missing delimiter gives the whole text, as substringAfter's default does.
    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }
}
