package unnamed;

/** The shape of an unidentified library node that NodeFactory and ScrollClaim take, with no members used. */
public interface SlotOwner {
}
