package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text string helpers: D is contains. */
public final class p53 {
    private p53() {
    }

    public static boolean D(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }
}
