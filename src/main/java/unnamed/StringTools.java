package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers under the name LxSourceLoader calls them by. */
public final class StringTools {
    private StringTools() {
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
