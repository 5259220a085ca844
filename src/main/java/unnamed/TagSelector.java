package unnamed;

/** The shape of an unidentified library's key object that SharedKeys holds (the int is the merged class's case). */
public final class TagSelector {
    public final int kind;

    public TagSelector(int kind) {
        this.kind = kind;
    }
}
