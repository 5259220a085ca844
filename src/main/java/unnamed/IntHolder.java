package unnamed;

/** The shape of an unidentified library's merged lambda class that IndexedOwner keeps as its default (the int is the case). */
public final class IntHolder {
    public final int kind;
    /** As PlacementAction's kind 0 reads it: an IntRef's value (the derived state's nesting level). */
    public int value;

    public IntHolder(int kind) {
        this.kind = kind;
    }
}
