package unnamed;

/**
 * The shape of compose-runtime's changelist (internal there): the slot writer as StackCommand names
 * it; its current group read as a field. No runtime object is one: the operations that name it
 * cannot run in the real runtime, whose Operation is sealed.
 */
public abstract class SlotEditor {
    public int currentGroup;

    public abstract void updateNode(int group, Object node);

    public abstract int anchorIndex(Event2 anchor);

    public abstract Object nodeAt(int group);

    public abstract Object set(int group, int index, Object value);
}
