/*
 * Static one-line wrappers around Android framework calls: trace counters, blend-mode color
 * filters, audio attribute and track builder options, and turning off force-dark on a view. Each
 * forwards its arguments to the framework method, and doNothing has an empty body.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.os.Trace;
import android.view.View;

public abstract class AndroidCompat {

    public static void doNothing() {
        // intentionally empty
    }

    /**
     * The parameters come in (value, name) order, but Trace.setCounter takes (name, value), so
     * they are swapped here.
     */
    public static void setTraceCounter(long nanos, String name) {
        Trace.setCounter(name, nanos);
    }

    public static BlendModeColorFilter createBlendFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int capturepolicy) {
        builder.setAllowedCapturePolicy(capturepolicy);
    }

    public static void muteHaptics(AudioAttributes.Builder builder, boolean value) {
        builder.setHapticChannelsMuted(value);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean value) {
        builder.setOffloadedPlayback(value);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

}
