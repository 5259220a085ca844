package unnamed;

/**
 * String templates with int values.
 */
public final class TextFormat {
    /** first + a + second + b, as in "onTrimMemory level=" + level + " pid=" + pid. */
    public static String format(int a, int b, String first, String second) {
        return first + a + second + b;
    }

    /** prefix + value + suffix, as in "Actions (" + n + ")". */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
