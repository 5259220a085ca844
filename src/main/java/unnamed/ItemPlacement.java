package unnamed;

/**
 * The changelist Operation of StackCommand and FirstArgSetter: BaseRenderer (the first commit's
 * shape of compose-runtime's sealed Operation) with the execute each of them overrides (the bodies
 * name it draw, with their own names for its five parameters) and the anchor StackCommand reads.
 */
public abstract class ItemPlacement extends BaseRenderer {
    public ItemPlacement(int ints, int objects) {
        super(ints, objects);
    }

    public ItemPlacement(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }

    /** The anchor of the operation's group (StackCommand's kinds 0 and 1 read theirs). */
    public Event2 anchorOf(OperationArgs args) {
        throw new UnsupportedOperationException("the anchor of " + this + " is not in the first commit");
    }

    public void draw(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberManager, ApplyContext errorContext) {
        throw new UnsupportedOperationException(this + " executes with other arguments");
    }

    public void draw(DrawScope args, NodeApplier applier, ComposeMeasure slots, MeasureScope rememberManager, Extra errorContext) {
        throw new UnsupportedOperationException(this + " executes with other arguments");
    }
}
