package unnamed;

/**
 * The shape of compose-runtime's internal sealed changelist Operation (no class outside the
 * runtime can extend it), for FieldWriteOperation: its argument counts (the bodies' three-int
 * constructor: ints, objects, and a mask of which to default to 0) and execute, which the bodies
 * name a.
 */
public abstract class aa2 {
    public final int ints;
    public final int objects;

    public aa2(int ints, int objects, int mask) {
        this.ints = (mask & 1) != 0 ? 0 : ints;
        this.objects = (mask & 2) != 0 ? 0 : objects;
    }

    public abstract void a(jr arguments, cd applier, n13 slots, qo2 rememberManager, ba2 errorContext);
}
