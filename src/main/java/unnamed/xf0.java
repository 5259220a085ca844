package unnamed;

/** The alignment lambda of a spaced arrangement (kind 1: Top / Start), as the first commit's bodies make it. */
public final class xf0 {
    public final int kind;

    public xf0(int kind) {
        this.kind = kind;
    }
}
