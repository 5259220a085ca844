package unnamed;

import kotlin.text.StringsKt;

/** More of Kotlin's string helpers (kotlin.text) under the names the files call. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
