package unnamed;

/** The shape of an unidentified library type: the first value of a ConnectionPair, with no members used. */
public interface PairedConnection {
}
