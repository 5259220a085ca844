package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * kotlin.text string helpers: D contains, J indexOf(char), L isBlank, R split, V
 * substringAfterLast, W substringBefore, Z take, a0 trim, b0 trimEnd. The int mask arguments are
 * Kotlin's default masks: a set bit means that parameter keeps its default.
 */
public final class p53 {
    private p53() {
    }

    public static boolean D(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    /** indexOf(char, startIndex): mask bit 2 leaves startIndex at 0. */
    public static int J(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean L(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split(delimiters, limit): mask bit 4 leaves limit at 0 (no limit). */
    public static List R(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** The part after the last c, or missing when there is no c. */
    public static String V(String text, char c, String missing) {
        return StringsKt.substringAfterLast(text, c, missing);
    }

    /** The part before the first c, or the whole text when there is no c. */
    public static String W(String text, char c) {
        return StringsKt.substringBefore(text, c, text);
    }

    /** The first n characters. */
    public static String Z(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static CharSequence a0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String b0(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }
}
