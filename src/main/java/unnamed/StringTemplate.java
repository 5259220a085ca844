package unnamed;

/**
 * Kotlin string templates as compiled: concatenations and the StringBuilder they start.
 */
public final class StringTemplate {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix + value + label + number + suffix, left open for more appends. */
    public static StringBuilder builder(int number, String prefix, String value, String label, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(label);
        builder.append(number);
        builder.append(suffix);
        return builder;
    }
}
