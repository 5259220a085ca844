package unnamed;

/**
 * A resolver candidate of an LX catalog track (LX smart play): an enabled LX source that declares
 * a provider for the track's catalog, with that provider's key ("kw" for Kuwo).
 */
public final class ResolverSource extends FlowCollector {
    public final LxSource source;
    public final String providerKey;

    public ResolverSource(LxSource source, String providerKey) {
        super(source.id);
        this.source = source;
        this.providerKey = providerKey;
    }
}
