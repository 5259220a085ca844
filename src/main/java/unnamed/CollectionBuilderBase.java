package unnamed;

/** The shape of Guava's ImmutableCollection.Builder: add one element, returning the builder. */
public abstract class CollectionBuilderBase {
    public abstract CollectionBuilderBase add(Object element);
}
