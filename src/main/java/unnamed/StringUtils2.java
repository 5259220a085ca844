package unnamed;

import kotlin.text.StringsKt;

/** More of Kotlin's string helpers (kotlin.text) under the names the files call. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** replace with its default mask (ignoreCase false). */
    public static String replace$default(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** The decimal number in text, or null when text is not one. */
    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** The number in the given radix, or null when text is not one. */
    public static Integer toIntOrNull(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
