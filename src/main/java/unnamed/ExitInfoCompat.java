package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

/**
 * Reasons for this package's earlier process exits (API 30 and up).
 */
public final class ExitInfoCompat {
    /** Every record the system keeps for the package (pid 0 and maxNum 0 mean no filter). */
    public static List<ApplicationExitInfo> getExitReasons(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
