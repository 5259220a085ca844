package unnamed;

/** The shape of an unidentified library entry that a TimeIndex returns by time, with no members used. */
public abstract class ContentTypes {
}
