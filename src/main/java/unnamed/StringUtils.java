package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin string helpers (kotlin.text.StringsKt).
 */
public final class StringUtils {
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** split(delimiters, limit) with its defaults: mask bit 4 leaves limit at 0 (no limit). */
    public static List split(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
