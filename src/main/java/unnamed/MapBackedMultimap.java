package unnamed;

/** The shape of Guava's package-private AbstractMapBasedMultimap, whose wrapped lists keep it; no member is used. */
public abstract class MapBackedMultimap {
}
