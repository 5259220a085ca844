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

    /** Long.hashCode (a packed Color's hash). */
    public static int hashLong(long value) {
        return Long.hashCode(value);
    }
}
