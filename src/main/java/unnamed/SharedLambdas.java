package unnamed;

/** The alignment a spaced arrangement is made with (SpacedArrangement): kind 1 keeps the children at the start. */
public final class SharedLambdas {
    public final int kind;

    public SharedLambdas(int kind) {
        this.kind = kind;
    }

    /** Kotlin's exhaustive-when failure, as ComposeTextPaint's brush and stroke branches end. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
