/*
 * Exposes the foundation library's magnifier-position semantics key, read once when the class
 * loads, and a check for whether the device runs API level 28 or later.
 */
package unnamed;

import android.os.Build;
import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class MagnifierSupport {
    public static final SemanticsPropertyKey magnifierPositionInRootKey;

    static {
        magnifierPositionInRootKey = Magnifier_androidKt.getMagnifierPositionInRoot(); // foundation's own "MagnifierPositionInRoot" key
    }

    public static boolean isApi28OrHigher() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
