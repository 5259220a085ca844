package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's number parsing that returns null on bad input.
 */
public final class StringNumbers {
    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
