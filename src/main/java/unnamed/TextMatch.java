/*
 * Hands a prefix test, with or without case folding, on to Kotlin's String.startsWith.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin string matching (kotlin.text.StringsKt).
 */
public final class TextMatch {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
