package unnamed;

/** The shape of an unidentified merged lambda NodeGrouping keeps statically (the int is the case); nothing reads it. */
public final class SharedTracker {
    public final int kind;

    public SharedTracker(int kind) {
        this.kind = kind;
    }
}
