package unnamed;

/** The name Formats of the first commit's bodies: a string template around a number. */
public final class Formats {
    private Formats() {
    }

    public static String withNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
