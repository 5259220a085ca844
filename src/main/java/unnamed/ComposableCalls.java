package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

/** The name ComposableCalls of the first commit's bodies: activity-compose's BackHandler. */
public final class ComposableCalls {
    private ComposableCalls() {
    }

    /** BackHandler(enabled, onBack): while enabled, Back runs onBack. */
    public static void content(boolean enabled, Action onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
