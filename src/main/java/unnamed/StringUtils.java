package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers (kotlin.text) under the names the files call. */
public final class StringUtils {
    private StringUtils() {
    }

    /** At most the first n characters. */
    public static String truncate(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** indexOf with Kotlin's default-argument mask first (start index 0). */
    public static int indexOf(int mask, CharSequence text, String part, boolean ignoreCase) {
        return StringsKt.indexOf(text, part, 0, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
