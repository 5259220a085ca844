package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class Throttle {
    public final boolean enabled;
    public final AtomicReference pending;
    public final MutableFloatState progress;
    /** The cursor's alpha as the cursor draw reads it (CallbackTask's default case): progress's value. */
    public final Alpha alpha = new Alpha();

    public Throttle(final boolean enabled) {
        this.enabled = enabled;
        // Starts with nothing pending and progress at zero.
        this.pending = new AtomicReference<>(null);
        this.progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
    }

    /** progress read as a float. */
    public final class Alpha {
        public float floatValue() {
            return progress.getFloatValue();
        }
    }
}
