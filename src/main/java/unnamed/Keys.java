package unnamed;

import coil3.Extras;
import coil3.request.ImageRequests_androidKt;

/**
 * Coil 3 extras keys.
 */
public final class Keys {
    /** The transition factory key, which ImageLoader.Builder.crossfade sets. */
    public static final ImageKey KEY = new ImageKey(ImageRequests_androidKt.getTransitionFactory(Extras.Key.Companion));
}
