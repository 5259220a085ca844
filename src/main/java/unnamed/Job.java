package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The name Job of the first commit's bodies that do not import kotlinx's (DualSwitchFunction): a
 * kotlinx Job, cancelled through cancel(Throwable), which kotlinx keeps from Java (HeldJob is the
 * view).
 */
public interface Job extends kotlinx.coroutines.Job {
    default boolean cancel(Throwable cause) {
        cancel(cause instanceof CancellationException ? (CancellationException) cause : null);
        return true;
    }
}
