package unnamed;

/**
 * ProbeContinuation case 4's receiver: a content resolver and a picked document's Uri, and what
 * reading it gave (SourceCache.load). Nothing in the tree makes one.
 */
public final class SourceLoader {
    public final Object resolver;
    public final Object uri;
    public Object result;

    public SourceLoader(Object resolver, Object uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
