/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once, when the class
 * initializes, and keeps the Method, or null.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** kotlinx's private REMOVE_FUTURE_ON_CANCEL: ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy, or null where it is missing. */
public final class ReflectionCache {
    public static final Method setRemoveOnCancelPolicy = lookup();

    private ReflectionCache() {
    }

    private static Method lookup() {
        try {
            return ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable ignored) {
            // Any Throwable from the lookup gives null, not only a missing method, so callers must
            // check for null before invoking it.
            return null;
        }
    }
}
