package unnamed;

import coil3.Extras;

/**
 * Bridge: a Coil 3 Extras.Key, naming one entry of a loader's or a request's extras.
 */
public final class ImageKey {
    public final Extras.Key<Object> real;

    public ImageKey(Extras.Key real) {
        this.real = real;
    }
}
