package unnamed;

/** The shape of Guava's ImmutableMap as RegularImmutableMap.KeySet (ImmutableKeySet) reads it: get and size. */
public interface FrozenMap {
    Object get(Object key);

    int size();
}
