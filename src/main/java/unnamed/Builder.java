package unnamed;

/** The shape of Guava's ImmutableCollection.Builder as ImmutableMultiset.Builder (ListBuilder) extends it: add one element, returning the builder. */
public abstract class Builder {
    public abstract Builder add(Object element);
}
