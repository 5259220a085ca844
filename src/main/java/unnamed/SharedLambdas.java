package unnamed;

/** The alignment a spaced arrangement is made with (SpacedArrangement): kind 1 keeps the children at the start. */
public final class SharedLambdas {
    public final int kind;

    public SharedLambdas(int kind) {
        this.kind = kind;
    }
}
