package unnamed;

import coil3.EventListener;

/**
 * Coil 3 image-loader settings that are the same for every loader.
 */
public final class Config {
    /** Coil's EventListener.Factory.NONE: no listener for image requests. */
    public static final EventListener.Factory eventListenerFactory = EventListener.Factory.NONE;
}
