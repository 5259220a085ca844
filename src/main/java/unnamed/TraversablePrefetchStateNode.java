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
}
