package unnamed;

/** The shape of an unidentified library type: the second value of a ConnectionPair, with no members used. */
public interface ConnectionHandle {
}
