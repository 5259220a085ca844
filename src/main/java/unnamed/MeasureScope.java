package unnamed;

/**
 * The shape of compose-runtime's changelist (internal there): FirstArgSetter's name of the remember
 * manager. No runtime object is one: the operations that name it cannot run in the real runtime,
 * whose Operation is sealed. LazyLayoutItem and PlacementCallback (through LayoutPass) read the name
 * as compose-ui's Placeable.PlacementScope.
 */
public interface MeasureScope {
    /**
     * Placeable.PlacementScope.place(placeable, offset) as LazyLayoutItem calls it, on the shapes of
     * the scope and the placeable (LayoutPass, Dimensions): no real placement is one of them.
     */
    static void place(MeasureScope scope, Dimensions placeable, long offset) {
        throw new UnsupportedOperationException("the shape of Compose's PlacementScope");
    }
}
