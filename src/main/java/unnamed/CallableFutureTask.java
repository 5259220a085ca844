package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** The shape of Guava's package-private TrustedListenableFutureTask as the scheduled decorator makes it: a future task running the callable. */
public final class CallableFutureTask extends FutureTask {
    public CallableFutureTask(Callable callable) {
        super(callable);
    }
}
