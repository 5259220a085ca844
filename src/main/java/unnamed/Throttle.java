package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class Throttle {
    public final boolean enabled;
    public final AtomicReference pending;
    public final MutableFloatState progress;

    public Throttle(final boolean enabled) {
        this.enabled = enabled;
        // Starts with nothing pending and progress at zero.
        this.pending = new AtomicReference<>(null);
        this.progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
    }
}
