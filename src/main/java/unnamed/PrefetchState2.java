package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

/** The name PrefetchState2 of the first commit's bodies: holds foundation's LazyLayoutPrefetchState. */
public final class PrefetchState2 {
    public final LazyLayoutPrefetchState real;

    public PrefetchState2(LazyLayoutPrefetchState real) {
        this.real = real;
    }
}
