package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

/**
 * The name ComposeUtils of the first commit's bodies: animation-core's spec builders under the
 * names they call (AnimateValueCoroutine's wheel step).
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** tween(duration, easing = easing): mask 2 leaves the delay at its default, 0. */
    public static TweenSpec spring(int durationMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween(durationMillis, 0, easing);
    }
}
