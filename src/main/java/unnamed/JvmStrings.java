package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.startsWith under the name the import dialog calls it by. */
public final class JvmStrings {
    private JvmStrings() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
