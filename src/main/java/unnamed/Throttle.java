package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class Throttle {
    public final boolean enabled;
    public final AtomicReference pending;
    public final Rotation progress;

    public Throttle(final boolean enabled) {
        this.enabled = enabled;
        // Starts with nothing pending and progress at zero.
        this.pending = new AtomicReference<>(null);
        this.progress = new Rotation(0.0F);
    }
}
