package unnamed;

/** The shape of an unidentified library's merged lambda class that IndexedOwner keeps as its default (the int is the case). */
public final class IntHolder {
    public final int kind;

    public IntHolder(int kind) {
        this.kind = kind;
    }
}
