package unnamed;

/** The shape of the unidentified base of ItemHolder, a holder whose item is its identity. */
public abstract class TypeHolder {
    public abstract ItemState getItem();
}
