package unnamed;

/** The shape of Guava's ImmutableList as ImmutableKeySet reads it: its package-private copyInto and an iterator from an index. */
public abstract class FrozenList extends FrozenCollection {
    public abstract FrozenIterator listIterator(int index);
}
