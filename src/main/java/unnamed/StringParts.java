package unnamed;

/** StringParts.join of the first commit's bodies: the parts one after another. */
public final class StringParts {
    private StringParts() {
    }

    public static String join(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
