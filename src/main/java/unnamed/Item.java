package unnamed;

/** The shape of an unidentified library item that ItemListener is told about, with no members used. */
public interface Item {
}
