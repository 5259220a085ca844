/*
 * Builds Handlers through Media3's Util and holds no state.
 */
package unnamed;

import android.os.Handler;
import androidx.media3.common.util.Util;

/** Media3's Util.createHandlerForCurrentOrMainLooper. */
public final class AudioUtils {
    private AudioUtils() {
    }

    /**
     * The handler uses the calling thread's Looper, or the main one if that thread has none.
     */
    public static Handler createHandler(Handler.Callback callback) {
        return Util.createHandlerForCurrentOrMainLooper(callback);
    }
}
