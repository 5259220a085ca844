package unnamed;

/** The shape of an unidentified library's merged lambda class that IndexedOwner keeps as its default (the int is the case). */
public final class IntHolder implements java.util.Comparator {
    public final int kind;
    /** As PlacementAction's kind 0 reads it: an IntRef's value (the derived state's nesting level). */
    public int value;

    public IntHolder(int kind) {
        this.kind = kind;
    }

    /**
     * As NodeGrouping sorts with kind 16 (the geometry sort's last order, by the nodes' traversal
     * index): the body is not in the first commit, so compare throws.
     */
    @Override
    public int compare(Object a, Object b) {
        throw new UnsupportedOperationException("IntHolder kind " + this.kind + " is not in the first commit");
    }
}
