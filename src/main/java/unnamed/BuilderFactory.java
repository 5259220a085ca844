package unnamed;

/**
 * StringBuilder steps that Kotlin string templates compile to.
 */
public final class BuilderFactory {
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /** prefix + text + label + value + next, left open for more appends. */
    public static StringBuilder concatBuilder(int value, String prefix, String text, String label, String next) {
        return new StringBuilder(prefix).append(text).append(label).append(value).append(next);
    }
}
