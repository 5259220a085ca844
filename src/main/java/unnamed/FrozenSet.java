package unnamed;

/**
 * The shape of Guava's ImmutableSet.Indexed (package-private, with a package-private constructor)
 * as RegularImmutableMap.KeySet (ImmutableKeySet) extends it: a set served by a list view of its
 * elements.
 */
public abstract class FrozenSet extends FrozenCollection implements java.util.Set {
    public abstract FrozenCollection listView();

    public abstract FrozenIterator itemIterator();

    @Override
    public java.util.Iterator iterator() {
        return itemIterator();
    }
}
