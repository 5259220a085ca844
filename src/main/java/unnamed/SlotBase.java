package unnamed;

/** The name SlotBase of ScrollClaim: kotlinx's AbstractSharedFlowSlot, which the tree names NodeFactory. */
public abstract class SlotBase extends NodeFactory {
}
