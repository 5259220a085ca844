package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's startsWith (with ignoreCase) under the name ProbeContinuation calls it by. */
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
