package unnamed;

/**
 * The shape of compose-runtime's changelist (internal there): the slot writer as PairOp and
 * ItemScrollAdapter name it; its current slot read as a field, update(slot, value) and finish().
 * No runtime object is one: the operations that name it cannot run in the real runtime, whose
 * Operation is sealed.
 */
public abstract class RenderScope {
    public int currentSlot;

    public abstract void update(int slot, Object value);

    public abstract void finish();
}
