package unnamed;

import coil3.transition.Transition;

/**
 * Coil 3's Transition.Factory.NONE: what ImageLoader.Builder.crossfade(false) stores under the
 * transition key, so images appear at once, without a crossfade.
 */
public final class DefaultFetchers {
    public static final Transition.Factory INSTANCE = Transition.Factory.NONE;
}
