package unnamed;

/**
 * The shape of a merged lambda (kind 20) that DefaultCacheHolder hands to its composition local as
 * the default factory: the body of that kind is not in the first commit, so running it (reading
 * the local where nothing provides it) throws. Nothing in the tree reads that local.
 */
public final class CacheSpec implements zo0 {
    public final int kind;

    public CacheSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("CacheSpec kind " + kind + " is not in the first commit");
    }
}
