package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.util.Util;

/**
 * Media3 Util's looper helpers.
 */
public final class LooperUtils {
    /** The calling thread's looper, or the main looper when it has none. */
    public static Looper currentLooper() {
        return Util.getCurrentOrMainLooper();
    }

    /** Runs the runnable at once on the handler's thread, otherwise posts it there. */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }
}
