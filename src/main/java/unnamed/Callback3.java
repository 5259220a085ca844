package unnamed;

import androidx.media3.session.CacheBitmapLoader;

/** The real CacheBitmapLoader around an inner layer: it keeps the last loaded bitmap. */
public final class Callback3 extends CacheLayer {
    /** The host DispatchRunnable2 (an unidentified library piece) starts and stops; nothing sets it. */
    public Object host;

    public Callback3(CacheLayer inner) {
        super(new CacheBitmapLoader(inner));
    }

    /**
     * The call MessageDispatcher's kind 1 makes on its payload for message 1: an unidentified piece
     * under this name whose body is not in the first commit.
     */
    public void t() {
        throw new UnsupportedOperationException("Callback3.t is not in the first commit");
    }
}
