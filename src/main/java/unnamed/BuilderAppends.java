package unnamed;

/** A string template's parts appended in order. */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
