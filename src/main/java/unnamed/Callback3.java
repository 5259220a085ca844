package unnamed;

import androidx.media3.session.CacheBitmapLoader;

/** The real CacheBitmapLoader around an inner layer: it keeps the last loaded bitmap. */
public final class Callback3 extends CacheLayer {
    public Callback3(CacheLayer inner) {
        super(new CacheBitmapLoader(inner));
    }
}
