package unnamed;

/** A log line begun as a string template compiles it: text, number, text, number, text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder start(String first, int a, String second, int b, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }
}
