package unnamed;

/** A Kotlin string template's appends under the name the files call them by. */
public final class Appends {
    private Appends() {
    }

    /** Appends a number, a label, a second number and a second label. */
    public static StringBuilder appendPair(StringBuilder builder, int first, String label, int second, String label2) {
        return builder.append(first).append(label).append(second).append(label2);
    }
}
