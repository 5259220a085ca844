package unnamed;

/**
 * String concatenation helpers that Kotlin string templates compile to.
 */
public final class ComposeLaunch {
    public static String withSuffix(String text, int suffix) {
        return text + suffix;
    }

    public static StringBuilder startMessage(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatLong(long value, String prefix) {
        return prefix + value;
    }

    /** The same template under its other name: prefix then the value. */
    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    /** The text followed by the number. */
    public static String concat(String text, int number) {
        return text + number;
    }
}
