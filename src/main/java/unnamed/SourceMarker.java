package unnamed;

/** The shape of an unidentified library marker interface; AbstractSourceMarker implements it, with no members. */
public interface SourceMarker {
}
