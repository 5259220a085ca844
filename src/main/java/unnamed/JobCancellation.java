package unnamed;

import java.util.concurrent.CancellationException;

/** The name JobCancellation of ChannelJob: kotlinx's JobCancellationException (a final class), as the copy raises it. */
public final class JobCancellation extends CancellationException {
    public final Object job;

    public JobCancellation(String message, Throwable cause, Object job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }
}
