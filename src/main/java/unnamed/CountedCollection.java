package unnamed;

/** The shape of Guava's ImmutableMultiset as RegularImmutableMultiset (ByteSumList) extends it: its size and package-private isPartialView. */
public abstract class CountedCollection extends java.util.AbstractCollection {
    public abstract boolean isPartialView();

    @Override
    public java.util.Iterator iterator() {
        throw new UnsupportedOperationException("the shape of Guava's ImmutableMultiset");
    }
}
