package unnamed;

/**
 * The name xf0 of the first commit's bodies: the alignment a spaced arrangement is built with
 * ({@link SpacedArrangement}); kind 1 places the items from the start or top.
 */
public final class xf0 {
    public final int kind;

    public xf0(int kind) {
        this.kind = kind;
    }
}
