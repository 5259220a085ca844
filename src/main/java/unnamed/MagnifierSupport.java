package unnamed;

import android.os.Build;

public abstract class MagnifierSupport {
    public static final FeatureKey magnifierPositionInRootKey;

    static {
        magnifierPositionInRootKey = new FeatureKey("MagnifierPositionInRoot");
    }

    /**
     * Android's Magnifier widget needs API level 28 or higher.
     */
    public static boolean isApi28OrHigher() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
