package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers under the name AppTaskContinuation calls them by. */
public final class TextOps {
    private TextOps() {
    }

    /** The first n characters. */
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The part before the first c, or the whole text when there is no c. */
    public static String substringBefore(String text, char c) {
        return StringsKt.substringBefore(text, c, text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
