package unnamed;

import coil3.EventListener;

/**
 * Coil 3 image-loader settings that are the same for every loader; under DeletePlaylistDialog's
 * name, a spaced arrangement's alignment.
 */
public final class Config {
    /** Coil's EventListener.Factory.NONE: no listener for image requests. */
    public static final EventListener.Factory eventListenerFactory = EventListener.Factory.NONE;

    /** The kind of the alignment a spaced arrangement is built with, under DeletePlaylistDialog's name ({@link xf0}). */
    public final int kind;

    /** The alignment of a spaced arrangement ({@link SpacedArrangement}); kind 1 places items from the start or top. */
    public Config(int kind) {
        this.kind = kind;
    }

    /** Kotlin's error(message), as a derived state's read observer (PlacementAction) fails. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** The same error as ShowContextMenuLambda's suspend lambda raises on a resume with a bad label. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
