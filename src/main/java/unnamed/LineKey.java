package unnamed;

/**
 * The name LineKey of the first commit's Compose bodies: Kotlin's Pair (FormField) of a row's
 * rectangle and its members, as the semantics geometry sort (NodeGrouping) groups nodes into
 * rows; rect and members are first and second.
 */
public final class LineKey extends FormField {
    public final Object rect;
    public final Object members;

    public LineKey(Object rect, Object members) {
        super(rect, members);
        this.rect = rect;
        this.members = members;
    }
}
