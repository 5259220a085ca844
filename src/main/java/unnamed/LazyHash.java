package unnamed;

/** The shape of the element-set view RegularImmutableMultiset (ByteSumList) caches, with no member touched. */
public final class LazyHash {
}
