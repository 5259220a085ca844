package unnamed;

import android.os.Handler;
import androidx.media3.common.util.Util;

/** Media3's Util.postOrRun: runs at once on the handler's thread, else posts. */
public final class MusicPlaybackService {
    private MusicPlaybackService() {
    }

    public static boolean post(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }
}
