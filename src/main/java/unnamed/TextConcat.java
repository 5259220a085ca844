package unnamed;

/** A StringBuilder holding the given parts in order, for more to be appended. */
public final class TextConcat {
    private TextConcat() {
    }

    public static StringBuilder concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
