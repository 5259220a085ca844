package unnamed;

/** The alignment of a spaced arrangement as MusicContentLambda builds it (kind 1: none; SpacedArrangement spaces only). */
public final class ArrangementAlignment {
    public final int kind;

    public ArrangementAlignment(int kind) {
        this.kind = kind;
    }
}
