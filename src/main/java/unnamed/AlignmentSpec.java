package unnamed;

/** The alignment of a spaced arrangement as the bodies build it (kind 1: none; SpacedArrangement spaces only). */
public final class AlignmentSpec {
    public final int kind;

    public AlignmentSpec(int kind) {
        this.kind = kind;
    }
}
