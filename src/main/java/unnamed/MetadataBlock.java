package unnamed;

/** The shape of the input and output metadata a ConfigSnapshot carries, with no member touched. */
public final class MetadataBlock {
}
