package unnamed;

import coil3.Extras;
import coil3.request.ImageRequestsKt;

/**
 * Coil 3's common request extras keys (ImageRequestsKt); reading KEY first loads them, as
 * crossfade does before it sets the transition key.
 */
public final class BaseKeys {
    /** The transformations key. */
    public static final ImageKey KEY = new ImageKey(ImageRequestsKt.getTransformations(Extras.Key.Companion));
}
