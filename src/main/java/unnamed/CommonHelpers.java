package unnamed;

import androidx.media3.common.util.Log;

/** The name CommonHelpers of the first commit's Media3 pieces: Media3's Log. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
