package unnamed;

/** Kotlin's string helpers under the names AddSourceScreen calls: L is isBlank. */
public final class StringsKt {
    private StringsKt() {
    }

    public static boolean L(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
