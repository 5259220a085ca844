package unnamed;

public final class TraversablePrefetchStateNode extends BasePlaybackActivity implements ValueProvider2 {
    public PrefetchState2 prefetchState;

    /**
     * Every instance returns this same constant, so all share one key.
     */
    @Override
    public final Object getKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }

    /** The key this node provides (ValueProvider2's name for it). */
    @Override
    public final Object provide() {
        return getKey();
    }
}
