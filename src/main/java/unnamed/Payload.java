package unnamed;

/** The shape of an unidentified library value that ValueWrapper holds, with no members used. */
public interface Payload {
}
