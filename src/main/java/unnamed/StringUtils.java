package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin string helpers (kotlin.text.StringsKt). The int mask arguments are Kotlin's default
 * masks: a set bit means that parameter keeps its default.
 */
public final class StringUtils {
    /** The first n characters (take). */
    public static String truncate(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimStart(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    /** split(delimiters, limit): mask bit 4 leaves limit at 0 (no limit). */
    public static List split(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** indexOf(char, startIndex): mask bit 2 leaves startIndex at 0. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** indexOf(string) from the start. */
    public static int indexOf(int mask, CharSequence text, String other, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, 0, ignoreCase);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean endsWith(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /** The part before the first c, or the whole text when there is no c. */
    public static String substringBefore(String text, char c) {
        return StringsKt.substringBefore(text, c, text);
    }

    public static String substringAfter(String text, char c, String missing) {
        return StringsKt.substringAfter(text, c, missing);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** Left-pads with '0' to length n, as in the seconds of "3:07". */
    public static String padStart(String text, int n) {
        return StringsKt.padStart(text, n, '0');
    }

    public static String joinParts(String a, String b, String c) {
        return a + b + c;
    }
}
