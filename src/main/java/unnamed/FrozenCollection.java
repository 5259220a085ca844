package unnamed;

/** The shape of Guava's ImmutableCollection as its package-private subclasses (ImmutableKeySet) see it: copyInto is package-private in Guava. */
public abstract class FrozenCollection extends java.util.AbstractCollection {
    public abstract int copyInto(int offset, Object[] destination);

    public abstract boolean isView();
}
