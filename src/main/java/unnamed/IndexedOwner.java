/*
 * Immutable pairing of an Owner with an int index, plus a shared IntHolder constant.
 */
package unnamed;

public final class IndexedOwner {
    public static final IntHolder DEFAULT = new IntHolder(19);
    public final int index;

    public final Owner owner;

    public IndexedOwner(Owner owner, int i) {
        this.owner = owner;
        this.index = i;
    }
}
