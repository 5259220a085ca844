package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's contains as the first commit's URL dialog names it. */
public final class w53 {
    private w53() {
    }

    public static boolean z(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }
}
