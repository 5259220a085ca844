/*
 * Scales the timeout of a session's current cache entry while the app is away and restores it when
 * an activity starts again. The scale comes from the session's default parameters when the object
 * is built. extendTimeout multiplies the current entry's timeout and registers this object for
 * activity lifecycle callbacks. The next onActivityStarted calls restoreTimeout, which unregisters
 * the callback and writes an unscaled timeout back. Both methods reach the session through the
 * holder's weak reference.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import unnamed.CoilBackgroundShapes.*;

public final class ActivityTimeoutScaler implements Application.ActivityLifecycleCallbacks {

    public final CacheReference holder;
    /**
     * Fixed at construction. A value of 1.0 turns extendTimeout and restoreTimeout into no-ops.
     */
    public final double timeoutScale;

    public ActivityTimeoutScaler(CacheReference sessionRef, CachedSession session) {
        this.holder = sessionRef;
        ParameterMap parameterMap = session.options.defaults.params;
        ParameterKey parameterKey = DefaultKeys.timeoutScaleKey;
        Object obj = parameterMap.values.get(parameterKey);
        // A missing key gives 1.0. A stored value must be a Number, or the cast throws.
        this.timeoutScale = ((Number) (obj == null ? Double.valueOf(1.0) : obj)).doubleValue();
    }


    public final void extendTimeout(Context context) {
        // With scale 1.0 the callback is never registered. restoreTimeout makes the same test, so
        // registering and unregistering stay paired.
        if (this.timeoutScale == 1.0) {
            return;
        }
        // The callback is registered before the session check, so a later activity start still
        // calls restoreTimeout even if the session is already gone.
        Context applicationContext = context.getApplicationContext();
        ((Application) applicationContext).registerActivityLifecycleCallbacks(this);
        CacheReference cacheReference = this.holder;
        // Once the weakly held session has been collected, the holder is released and no timeout
        // is touched.
        CachedSession session = (CachedSession) ((WeakReference) cacheReference.reference).get();
        if (session == null) {
            cacheReference.release();
            return;
        }
        CacheEntry currentEntry = session.currentEntry();
        if (currentEntry != null) {
            long timeout;
            // timeoutMillis is read under the entry's lock. setTimeout is called after the lock is
            // released.
            synchronized (currentEntry.lock) {
                timeout = currentEntry.stats.timeoutMillis;
            }
            // The cast truncates toward zero: 5000 ms with scale 1.5 gives 7500, and 1001 ms with
            // scale 0.5 gives 500.
            long scaled = (long) (timeout * this.timeoutScale);
            currentEntry.setTimeout(scaled);
        }
    }

    public final void restoreTimeout(Context context) {
        if (this.timeoutScale == 1.0) {
            return;
        }
        // Unregistering first means later activity starts do not call this method again until
        // extendTimeout registers the callback once more.
        Context applicationContext = context.getApplicationContext();
        ((Application) applicationContext).unregisterActivityLifecycleCallbacks(this);
        CacheReference cacheReference = this.holder;
        CachedSession session = (CachedSession) ((WeakReference) cacheReference.reference).get();
        if (session == null) {
            cacheReference.release();
            return;
        }
        CacheEntry currentEntry = session.currentEntry();
        if (currentEntry != null) {
            long timeout;
            synchronized (currentEntry.lock) {
                timeout = currentEntry.stats.timeoutMillis;
            }
            // The value read from stats is written back as it is, with no scale applied.
            currentEntry.setTimeout(timeout);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }


    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }


    /**
     * Of all the lifecycle callbacks, only this one acts; the rest are empty.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        restoreTimeout(activity);
    }


    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
